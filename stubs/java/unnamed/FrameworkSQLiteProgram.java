// Stand-in for androidx.sqlite: the framework SQLite program (binds arguments to its delegate).
package unnamed;

public class FrameworkSQLiteProgram {
    public android.database.sqlite.SQLiteProgram delegate;

    public FrameworkSQLiteProgram() {
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }
}
