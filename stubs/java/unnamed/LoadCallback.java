// Stand-in for EmojiCompat's init callback that sets a flag (compile-level; members no job reaches throw).
package unnamed;

public class LoadCallback {
    public final Object flag;
    public final Object owner;

    public LoadCallback(Object flag, Object owner) {
        this.flag = flag;
        this.owner = owner;
    }
}
