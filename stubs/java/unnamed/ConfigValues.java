// Stand-in for a lazy configuration's values (compile-level; members no job reaches throw).
package unnamed;

public class ConfigValues {
    public Object value;
}
