// Stand-in for the Compose Material3 top app bar's parameters (modifier a, title and slots b..e, expandedHeight g, insets h, colors i) as ExpandedHeightSheet reads them.
package unnamed;

public class OffsetHolder {
    public ChainableModifier a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public float g;
    public Object h;
    public LongSextet i;
    public ValuePair values;
}
