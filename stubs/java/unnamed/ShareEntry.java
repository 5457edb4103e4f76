// Stand-in for one entry of a text toolbar menu (compile-level; members no job reaches throw).
package unnamed;

public class ShareEntry {
    public final Object key;
    public final String label;
    public final int icon;
    public final Computable action;

    public ShareEntry(Object key, String label, int icon, Computable action) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.action = action;
    }
}
