// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class CombinedResult {
    public CombinedResult(SyncRunner runner, ProfileData data, LibraryPayload payload, ValuePair pair) {
    }
}
