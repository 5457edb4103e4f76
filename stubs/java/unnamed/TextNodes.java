// Stand-in for the Compose Material3 Text: one implementation behind every Text entry point.
package unnamed;

import android.content.Context;

/**
 * Arguments as the first commit passes them: text, modifier, color (a packed color long, or a
 * TextStyle some callers put there), fontSize (TextUnit), fontStyle, letterSpacing, fontWeight,
 * lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, and
 * the default mask (bit i set: argument i left out).
 */
public final class TextNodes {
    private TextNodes() {
    }

    public static void text(Object text, Object modifier, Object color, long fontSize, Object fontStyle, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        TextStyle s = (TextStyle) ((ComposerImpl) composer).consume(TextLocalsHolder.LOCAL_TEXT_STYLE);
        if ((defaults & 4096) == 0 && style instanceof TextStyle) s = s.merge((TextStyle) style);
        long c = Nodes.UNSPECIFIED_COLOR;
        if ((defaults & 4) == 0) {
            if (color instanceof Long) c = (Long) color;
            else if (color instanceof TextStyle) s = s.merge((TextStyle) color);
        }
        if (!Nodes.isSpecified(c)) c = s.color;
        if (!Nodes.isSpecified(c)) c = (Long) ((ComposerImpl) composer).consume(TextLocalsHolder.LOCAL_CONTENT_COLOR);
        float size = (defaults & 8) == 0 && fontSize != 0 && TextUnits.isSp(fontSize) ? TextUnits.value(fontSize) : s.fontSize;
        int weight = (defaults & 64) == 0 && fontWeight != null ? TextUnits.weightOf(fontWeight) : s.fontWeight;
        int lines = (defaults & 1024) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        Nodes.text(composer, (defaults & 2) == 0 ? modifier : Modifier.INSTANCE, text == null ? "" : text.toString(), c, size, weight, s.italic, lines);
    }

    /** stringResource: the app's string with optional format arguments. */
    public static String string(int id, Object[] args, Object composer) {
        Context context = ((ComposerImpl) composer).context();
        return args == null ? context.getString(id) : context.getString(id, args);
    }

    /** A string read inside its own group (the first commit's grouped stringResource calls). */
    public static String grouped(Object composer, int key, int id) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(key);
        String s = string(id, null, c);
        c.endGroup(false);
        return s;
    }
}
