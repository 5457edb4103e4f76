// Stand-in for a Compose Material3 lambda: the top app bar's container color target (ContainerColorTarget) from its colors (no scroll: the container color).
package unnamed;

public class ContainerColorLambda implements Computable {
    final OffsetHolder bar;

    public ContainerColorLambda(Object bar, byte kind) {
        this.bar = (OffsetHolder) bar;
    }

    @Override
    public Object invoke() {
        return new ContainerColorTarget(bar.i.primary);
    }
}
