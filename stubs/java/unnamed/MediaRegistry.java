// Stand-in for the Compose runtime's persistent list: the empty list whose builder ListCreator fills.
package unnamed;

public class MediaRegistry {
    public static final MediaRegistry DEFAULT = new MediaRegistry();

    public ListBuilder builder() {
        return new ListBuilder();
    }
}
