// Stand-in for the Compose runtime's retained values store (compile-level; members no job reaches throw).
package unnamed;

public class ValuesStore {
    public boolean retired;
    public boolean entered;

    public void prepare() {
    }
}
