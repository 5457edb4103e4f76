// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class hf0 {
    public android.database.sqlite.SQLiteProgram d;

    public hf0() {
    }

    public void a(int index) {
        d.bindNull(index);
    }

    public void i(int index, double value) {
        d.bindDouble(index, value);
    }

    public void c(int index, long value) {
        d.bindLong(index, value);
    }
}
