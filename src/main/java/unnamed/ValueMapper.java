/*
 * Ignores its argument and returns a new PageSourceCallback for the same source, with callback
 * kind 0 when this kind is 0 and 1 for every other kind.
 */
package unnamed;

public final class ValueMapper implements Action2 {
    public final byte kind;
    public final PageSource source;

    public ValueMapper(PageSource pageSource, byte b) {
        this.kind = b;
        this.source = pageSource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return new PageSourceCallback(this.source, (byte) 0);
            default:
                return new PageSourceCallback(this.source, (byte) 1);
        }
    }
}
