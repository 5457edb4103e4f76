/*
 * Immutable holder of a source, a title and a ColorMatrices value, typed as a CoroutineLauncher,
 * with no behavior of its own.
 */
package unnamed;

public final class SourceItem extends CoroutineLauncher {
    public final ItemSource source;
    public final String title;
    public final ColorMatrices provider;

    public SourceItem(ItemSource source, String title, ColorMatrices provider) {
        this.source = source;
        this.title = title;
        this.provider = provider;
    }
}
