// Stand-in for a flatbuffers table (EmojiCompat's metadata item) (compile-level; members no job reaches throw).
package unnamed;

public class MediaBase {
    public Object buffer;
    public int position;

    public int offsetOf(int field) {
        throw new UnsupportedOperationException();
    }
}
