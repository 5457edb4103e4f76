/*
 * Holds the settings an open helper is built from: a context, a database name, a schema callback
 * and three flags. Each value is stored as passed in a final field, with no check and no default.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Room's SupportSQLiteOpenHelper.Configuration: what DispatchCallable case 17 opens a helper from. */
public final class DatabaseConfig {
    /** SupportSQLiteOpenHelper.Callback: the schema version and its create/upgrade steps. */
    public interface Callback {
        /**
         * DatabaseOpenHelper passes this to SQLiteOpenHelper as the schema version, and
         * SQLiteOpenHelper rejects a version below 1.
         */
        int version();

        void onCreate(SQLiteDatabase db);

        /**
         * DatabaseOpenHelper forwards SQLiteOpenHelper's onUpgrade here, so it runs when the
         * stored version is lower than version().
         */
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public final android.content.Context context;
    public final String name;
    public final Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public final boolean writeAheadLoggingEnabled;

    /**
     * The constructor takes each argument as given, so a null callback only fails later, when a
     * helper asks it for the version.
     */
    public DatabaseConfig(android.content.Context context, String name, Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
