// Stand-in for a Compose Material3 lambda: the top app bar's container color target (to) from its colors (no scroll: the container color).
package unnamed;

public class f10 implements Computable {
    final OffsetHolder bar;

    public f10(Object bar, byte kind) {
        this.bar = (OffsetHolder) bar;
    }

    @Override
    public Object invoke() {
        return new to(bar.i.primary);
    }
}
