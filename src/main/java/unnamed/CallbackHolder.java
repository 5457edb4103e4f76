package unnamed;

/** The open database a helper hands out, kept between calls (Room's DBRefHolder). */
public final class CallbackHolder {
    public final byte kind;
    public android.database.sqlite.SQLiteDatabase database;

    public CallbackHolder(byte kind) {
        this.kind = kind;
    }
}
