package unnamed;

/** The conflict row's resolve callback: (conflict, retry, value) (HostedSyncManager.resolveConflict). */
public interface LibraryHoster extends ComposableFunction {
}
