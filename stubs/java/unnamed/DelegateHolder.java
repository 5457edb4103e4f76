// Stand-in for a holder of a delegate (a database opener or a target view) (compile-level; members no job reaches throw).
package unnamed;

public class DelegateHolder {
    public Object target;

    public Object openDatabase(String name) {
        throw new UnsupportedOperationException();
    }
}
