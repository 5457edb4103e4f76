// Stand-in (merged holder): the Compose UI's node helpers, dividers and spacers under this name; the app's node composables join it.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The owner a modifier node is attached to: its density. */
    public static final class NodeOwner {
        public final DensityConverter density;

        NodeOwner(DensityConverter density) {
            this.density = density;
        }
    }

    /** currentValueOf(node, local): a modifier node reads a local's default (nodes keep no locals here). */
    public static Object currentValueOf(Object node, Object local) {
        return ((CompositionLocal) local).defaultValue();
    }

    /** A local read from a node's scope: its default. */
    public static Object findLocal(Object node, Object key) {
        return currentValueOf(node, key);
    }

    public static NodeOwner requireOwner(Object node) {
        android.util.DisplayMetrics m = Composer.activeContext.getResources().getDisplayMetrics();
        return new NodeOwner(new ScreenDensity(m.density, Composer.activeContext.getResources().getConfiguration().fontScale));
    }

    /** HorizontalDivider(modifier, thickness, color, composer, changed, defaults). */
    public static void divider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        Material.divider(composer, (defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? 0f : thickness, (defaults & 4) != 0 ? Nodes.UNSPECIFIED_COLOR : color, false);
    }

    public static void horizontalDivider(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** A divider by its other name (the arguments are a divider's). */
    public static void spacer(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors). */
    public static void selectRow(boolean selected, Object onClick, Object modifier, boolean enabled, NodeOptions colors, Object composer, int changed) {
        Material.toggle(composer, Material.RADIO, selected, onClick, modifier, enabled);
    }

    /** An item's poster card (the item screens' ItemViews). */
    public static void posterCard(ClickCallback posters, String posterId, MediaType kind, Object modifier, String description, boolean large, Object composer, int changed, int defaults) {
        ItemViews.posterCard(posters, posterId, kind, modifier, description, large, composer, changed, defaults);
    }

    /** The theme's type scale and colors as the app reads them. */
    public static TextStyles themeOf(Object composer) {
        return (TextStyles) ((ComposerImpl) composer).consume(TextLocalsHolder.LOCAL_TYPOGRAPHY);
    }

    public static MaterialColors appColors(Object composer) {
        return MaterialColors.current(composer);
    }

    /** The host view a focus node is attached to (compile-level: no job measures focus bounds). */
    public static <R> R findHost(Object node) {
        throw new UnsupportedOperationException();
    }

    public static <R> R coordinatesOf(Object node) {
        throw new UnsupportedOperationException();
    }
}
