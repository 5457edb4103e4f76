package unnamed;

/** A content container: its content in a row padded horizontally and vertically (ContentLambda 1 and 3). */
public final class ContentContainer {
    public static final ContainerModifier DEFAULT_MODIFIER = null;

    private ContentContainer() {
    }

    public static void wrap(float horizontal, float vertical, Callback content, Object composer, int changed) {
        Material.row(composer, Geometry.paddingHV(Modifier.INSTANCE, horizontal, vertical), new SpacedArrangement(8f, null), BiasAlignment.CenterVertically,
                c -> content.invoke(c, 0));
    }
}
