// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface UiDefaults {
    NodeSetter setModifier = null;

    NodeSetter setCompositeKeyHash = null;

    NodeSetter setLocalMap = null;

    NodeSetter setMeasurePolicy = null;

    HorizontalAlignment alignStart = null;

    VerticalAlignment alignCenterVertically = null;

    Object alignBottom = new Object();

    Object alignCenterHorizontally = new Object();

    Object alignTop = new Object();
}
