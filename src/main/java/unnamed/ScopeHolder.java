package unnamed;

/** What a suspended animation frame keeps of its scope. */
public interface ScopeHolder {
}
