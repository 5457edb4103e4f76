// Stand-in for Compose Material3: TopAppBar under this name (b), its layout call (c) and the top bar colors local (a) (Material).
package unnamed;

public interface hd {
    CompositionLocalRef a = null;

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, Object composer, int changed) {
        Material.topAppBar(composer, title, modifier, navigationIcon, actions, Nodes.UNSPECIFIED_COLOR, false);
    }

    /** The single-row top app bar's layout (ExpandedHeightSheet): the title content in a bar of expandedHeight in the container color. */
    static void c(Object modifier, Object scrollBehavior, long navigationIconColor, long titleColor, long actionColor, long subtitleColor, Object title, Object titleStyle, Object subtitle,
            Object titleHeight, Object navigationIcon, Object content, float expandedHeight, Object composer, int changed) {
        Material.topAppBar(composer, content, modifier, null, null, Nodes.UNSPECIFIED_COLOR, false);
    }
}
