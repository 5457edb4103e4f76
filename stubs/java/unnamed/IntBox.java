// Stand-in for a mutable int (Kotlin's IntRef) (compile-level; members no job reaches throw).
package unnamed;

public class IntBox {
    public int value;
}
