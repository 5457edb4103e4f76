// Stand-in for Compose animation: the effect that animates toward the source's value (kind 28); animations jump to their end here.
package unnamed;

public final class ConfigLambda implements SuspendFunction2 {
    public final SourceFlow source;
    public final Config config;
    public final byte kind;

    public ConfigLambda(SourceFlow source, Config config, Object continuation, byte kind) {
        this.source = source;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        this.config.current.setValue(this.source.getValue());
        return Unit.INSTANCE;
    }
}
