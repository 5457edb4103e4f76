// Stand-in for the Compose Material3 switch thumb node (the switch here is the platform Switch).
package unnamed;

public class ThumbState extends BaseModifier {
    public InteractionTracker interactionSource;
    public boolean checked;
    public SheetDetent animationSpec;
    public float initialOffset;
    public float initialSize;
    public Animatable offsetAnimation;
    public Animatable sizeAnimation;
    public ThumbState() {}
}
