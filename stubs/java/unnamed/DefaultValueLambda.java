// Stand-in for the Compose runtime: the default factory of a local that no job reads (ThemeHolder2.LOCAL): none is set.
package unnamed;

public final class DefaultValueLambda implements Computable {
    public final byte kind;

    public DefaultValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
