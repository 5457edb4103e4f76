// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Arrangements {
    Object DEFAULT = new Object();

    Object TOP = new Object();

    Object setAlignment = new Object();

    Object setLocalMap = new Object();

    Object setHash = new Object();

    Object setModifier = new Object();

    Object CENTER = new Object();

    Object SPACE_BETWEEN = new Object();

    HorizontalArrangement start = null;

    Object bottom = new Object();

    Object top = new Object();
}
