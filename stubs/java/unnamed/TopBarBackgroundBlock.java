// Stand-in for a Compose Material3 lambda: the top app bar's background block (draws the animated container color).
package unnamed;

public class TopBarBackgroundBlock implements Function1Ref {
    final ReadableState color;

    public TopBarBackgroundBlock(Object color, byte kind) {
        this.color = (ReadableState) color;
    }

    @Override
    public Object h(Object scope) {
        Object v = color.getValue();
        if (scope instanceof CanvasDrawScope && v instanceof Long && Nodes.isSpecified((Long) v)) ((CanvasDrawScope) scope).canvas.drawColor(Nodes.argb((Long) v));
        return kotlin.Unit.INSTANCE;
    }
}
