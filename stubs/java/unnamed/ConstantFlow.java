// Stand-in for a readable state that never changes (compile-level; members no job reaches throw).
package unnamed;

public class ConstantFlow implements SourceFlow {
    private final Object value;

    public ConstantFlow(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
