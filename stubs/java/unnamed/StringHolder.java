// Stand-in for a string with a kind (compile-level; members no job reaches throw).
package unnamed;

public class StringHolder {
    public final String value;
    public final int kind;

    public StringHolder(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
