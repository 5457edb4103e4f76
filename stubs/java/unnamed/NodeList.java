// Stand-in for a layout node's children list (the Compose UI's MutableVector-backed list) (compile-level; members no job reaches throw).
package unnamed;

public class NodeList extends java.util.ArrayList<Object> {
    public final NodeVector vector = new NodeVector();

    @Override
    public boolean add(Object element) {
        vector.size++;
        return super.add(element);
    }
}
