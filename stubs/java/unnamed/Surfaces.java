// Stand-in for Compose Material3: Card and a clickable Surface under this name (Material).
package unnamed;

public interface Surfaces {
    /** Card(modifier, shape, colors, border, content): colors is a container color (Geometry.colorOf) or null. */
    static void card(Object modifier, Object shape, Object colors, Object border, Object content, Object composer, int changed, int defaults) {
        Material.card(composer, (defaults & 1) != 0 ? null : modifier, null, true, colors instanceof Long ? (Long) colors : Nodes.UNSPECIFIED_COLOR, content);
    }

    static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation, Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Material.clickableSurface(composer, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, (defaults & 16) != 0 ? Nodes.UNSPECIFIED_COLOR : color, content);
    }

    /** The activities that process selected text (the text toolbar's extra entries). */
    Action2 shareTargets = new Action2() {
        @Override
        public Object invoke(Object context) {
            return ((android.content.Context) context).getPackageManager()
                    .queryIntentActivities(new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        }
    };
}
