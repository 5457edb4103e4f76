// Stand-in for the scope an ActionRunner runs in (compile-level; members no job reaches throw).
package unnamed;

public interface ActionScope {
}
