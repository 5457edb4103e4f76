// Stand-in for the Compose foundation: PaddingValues under this name.
package unnamed;

public class PaddingInfo extends PaddingValues {
    public PaddingInfo(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
