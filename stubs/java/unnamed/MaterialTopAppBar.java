// Stand-in for Compose Material3: TopAppBar (topAppBar), its layout call (singleRowTopAppBar) and the top bar colors local (topBarColorsLocal) (Material).
package unnamed;

public interface MaterialTopAppBar {
    CompositionLocalRef topBarColorsLocal = null;

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    static void topAppBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, Object composer, int changed) {
        Material.topAppBar(composer, title, modifier, navigationIcon, actions, Nodes.UNSPECIFIED_COLOR, false);
    }

    /** The single-row top app bar's layout (ExpandedHeightSheet): the title content in a bar of expandedHeight in the container color. */
    static void singleRowTopAppBar(Object modifier, Object scrollBehavior, long navigationIconColor, long titleColor, long actionColor, long subtitleColor, Object title, Object titleStyle, Object subtitle,
            Object titleHeight, Object navigationIcon, Object content, float expandedHeight, Object composer, int changed) {
        Material.topAppBar(composer, content, modifier, null, null, Nodes.UNSPECIFIED_COLOR, false);
    }
}
