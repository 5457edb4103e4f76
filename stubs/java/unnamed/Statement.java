// Stand-in for a compiled SQL statement (Room's SQLiteStatement) (compile-level; members no job reaches throw).
package unnamed;

public interface Statement {
    int getColumnCount();

    String getColumnName(int index);
}
