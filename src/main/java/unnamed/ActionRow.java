package unnamed;

/** The library list's action rows (download from a server, new library, open a file) and their icons. */
public final class ActionRow {
    private static ImageVector download;
    private static ImageVector add;

    private ActionRow() {
    }

    /** A row of icon and label that runs action; while busy it shows faded and does nothing. */
    public static void renderAction(int label, ImageVector icon, boolean busy, Navigation colors, Computable action, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        String text = c.context().getString(label);
        Material.listItem(c, (Function2Ref<Object, Object, Object>) (c2, ch) -> HistoryListContent.text(c2, text), null, null, null,
                (Function2Ref<Object, Object, Object>) (c2, ch) -> {
                    Material.icon(c2, icon, null, null, Nodes.UNSPECIFIED_COLOR);
                    return Unit.INSTANCE;
                }, null, Nodes.UNSPECIFIED_COLOR, action, !busy);
    }

    /** A downward arrow onto a tray. */
    public static ImageVector downloadIcon() {
        if (download == null) {
            PathBuilder p = new PathBuilder();
            p.moveTo(19f, 9f).lineTo(15f, 9f).lineTo(15f, 3f).lineTo(9f, 3f).lineTo(9f, 9f).lineTo(5f, 9f).lineTo(12f, 16f).close();
            p.moveTo(5f, 18f).lineTo(19f, 18f).lineTo(19f, 20f).lineTo(5f, 20f).close();
            download = icon("Filled.Download", p);
        }
        return download;
    }

    /** A plus sign. */
    public static ImageVector addIcon() {
        if (add == null) {
            PathBuilder p = new PathBuilder();
            p.moveTo(19f, 13f).lineTo(13f, 13f).lineTo(13f, 19f).lineTo(11f, 19f).lineTo(11f, 13f).lineTo(5f, 13f).lineTo(5f, 11f).lineTo(11f, 11f).lineTo(11f, 5f)
                    .lineTo(13f, 5f).lineTo(13f, 11f).lineTo(19f, 11f).close();
            add = icon("Filled.Add", p);
        }
        return add;
    }

    private static ImageVector icon(String name, PathBuilder path) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColor(DefaultColors.BLACK));
        return builder.build();
    }
}
