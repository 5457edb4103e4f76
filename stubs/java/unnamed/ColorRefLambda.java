// Stand-in for Compose animation: reads an animated value (kind 4: the animated color).
package unnamed;

public final class ColorRefLambda implements Computable {
    public final ColorRef current;
    public final byte kind;

    public ColorRefLambda(ColorRef current, byte kind) {
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return ((SourceFlow) this.current).getValue();
    }
}
