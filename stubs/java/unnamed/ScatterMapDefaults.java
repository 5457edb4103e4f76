// Stand-in for the Compose runtime/UI: the scatter map's empty group (EmptyGroup) (compile-level; members no job reaches throw).
package unnamed;

public interface ScatterMapDefaults {
    long[] EMPTY_GROUP = null;
}
