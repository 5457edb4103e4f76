// Stand-in for a boxed value (compile-level; members no job reaches throw).
package unnamed;

public class ValueBox {
    public Object value;
}
