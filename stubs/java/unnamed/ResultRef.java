// Stand-in for the Compose runtime/UI: a reference to a result.
package unnamed;

public class ResultRef {
    public Object element;
}
