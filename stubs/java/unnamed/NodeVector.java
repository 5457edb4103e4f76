// Stand-in for the vector behind a layout node's children list (compile-level; members no job reaches throw).
package unnamed;

public class NodeVector {
    public int size;
}
