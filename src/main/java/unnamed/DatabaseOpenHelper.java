/*
 * Builds a SQLiteOpenHelper whose schema version and create and upgrade steps come from a
 * DatabaseConfig.Callback. Before each step runs, the database being opened is recorded in the
 * shared CallbackHolder.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Room's framework open helper: creates and upgrades through the configuration's callback. */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final CallbackHolder holder;
    public final DatabaseConfig.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public DatabaseOpenHelper(Context context, String name, CallbackHolder holder, DatabaseConfig.Callback callback, boolean allowDataLossOnRecovery) {
        // SQLiteOpenHelper compares this version with the stored one on first open to choose
        // between onCreate and onUpgrade, and the null argument selects the default cursor
        // factory.
        super(context, name, null, callback.version());
        this.holder = holder;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The holder receives the database before the callback runs, so anything that reads
        // holder.database during the callback already sees it.
        holder.database = db;
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        holder.database = db;
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
