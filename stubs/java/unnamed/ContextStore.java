// Stand-in for the sync records' preferences file under the application context (compile-level; members no job reaches throw).
package unnamed;

public class ContextStore {
    public final android.content.Context context;
    public final int kind;

    public ContextStore(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The records SyncRecords keeps, by profile. */
    public java.util.Map<String, ?> all() {
        return context.getSharedPreferences("hosted-sync-records", android.content.Context.MODE_PRIVATE).getAll();
    }
}
