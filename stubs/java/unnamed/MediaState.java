// Stand-in for the Compose runtime: the parcelable snapshot list ListCreator restores (a plain list here).
package unnamed;

public class MediaState extends java.util.ArrayList<Object> {
    public MediaState() {
    }

    public MediaState(java.util.Collection<?> items) {
        super(items);
    }
}
