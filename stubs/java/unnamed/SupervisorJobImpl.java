// Stand-in for the Compose runtime/UI: a supervisor job (compile-level; members no job reaches throw).
package unnamed;

public class SupervisorJobImpl {
    public SupervisorJobImpl(Object p0) {
    }
}
