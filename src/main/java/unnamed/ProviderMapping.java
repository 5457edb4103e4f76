package unnamed;

/**
 * Composable slots that show nothing, told apart only by kind: the defaults of MediaActions'
 * providerMapping and structure (15, 16).
 */
public final class ProviderMapping implements ComposableFunction {
    public final byte kind;

    public ProviderMapping(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return Unit.INSTANCE;
    }
}
