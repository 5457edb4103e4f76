/*
 * Renders a Compose screen in a Robolectric activity with native graphics and checks it through
 * the Views it draws. The screen has a lazy list of two labels, an outlined field and, while open
 * is true, an alert dialog with a button. The field's value comes from text, and TextStateSetter
 * writes typed text back into it. The test checks that four labels are drawn inside the host,
 * types into the field, then clicks Save and expects one save, no dialog and the typed text kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A screen of the first commit's pieces on the Material layer: a lazy list of ComposeBlockLambda
 * labels, a field whose typing goes to TextStateSetter, and an alert dialog (ScaffoldSection)
 * whose confirm runs FlagResetAction.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialLayerTest {
    private final ObservableState open = StateFactory.mutableStateOf(true);
    private final ObservableState text = StateFactory.mutableStateOf("");
    private int saved;

    /**
     * The index goes to Callback as it is and to ComposeBlockLambda as a byte, which leaves values
     * from 15 to 20 unchanged.
     */
    private static Callback label(int index) {
        return new Callback(index, true, new ComposeBlockLambda((byte) index));
    }

    /**
     * Searches depth first in child order and returns the first match, or null. When text is
     * given, a match must be a TextView, because it is cast to one.
     */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || ((TextView) v).getText().toString().equals(text))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Needs the view shown, more than 10 px each way, and its window-relative bounds inside a rect
     * of the host's size placed at 0,0. The host is therefore taken as lying at the window's
     * origin.
     */
    private static boolean shown(View host, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return v.isShown() && v.getWidth() > 10 && v.getHeight() > 10
                && new Rect(0, 0, host.getWidth(), host.getHeight()).contains(new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()));
    }

    @Test
    public void list_dialog_and_field_show_and_work() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Computable save = new Computable() {
            @Override
            public Object compute() {
                saved++;
                return null;
            }
        };
        // open is cast to ModifierResolver, so the state object must implement it or the cast
        // throws.
        FlagResetAction confirm = new FlagResetAction(save, (ModifierResolver) open, (byte) 0);
        kotlin.jvm.functions.Function1<Object, Object> items = scope -> {
            // Adds an item given "head" and label(17). items then adds one entry whose content
            // hands its item and composer to label(18).
            LazyListScope.item$default((LazyListScope) scope, "head", label(17), 2);
            ((LazyListScope) scope).items(1, null, null, new Callback(5, true, (Function4Ref) (item, index, composer, changed) -> label(18).invoke(item, composer, 0)));
            return kotlin.Unit.INSTANCE;
        };
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new Callback(1, true, (Material.Body) c0 -> Material.column(c0, SizeModifiers.fillMaxWidth(null, 1f), null, null, c -> {
            Lazy.list(c, true, null, null, null, null, null, items);
            TextFields.outlined((String) text.getValue(), new TextStateSetter(text, (byte) 7), null, true, null, label(15), null, null, null, null, false, null, null, null, true,
                    1, 1, null, null, c, 0, 0, 0);
            // The replace group is keyed 1 or 2 by open and closed by endGroup below, so the
            // composer swaps the dialog's slots as a whole when open flips.
            c.startReplaceGroup((Boolean) open.getValue() ? 1 : 2);
            if ((Boolean) open.getValue()) {
                Material.alertDialog(c, confirm, new Callback(3, true, (Material.Body) c2 -> ArrayUtils.button(confirm, null, true, null, null, null, label(20), c2, 0, 0)), null,
                        null, null, (Material.Body) c2 -> Material.slot(label(16), null, c2), null);
            }
            c.endGroup(false);
        })));
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();

        for (String s : new String[] {"Keep this device's version", "Keep the server's version", "Use edited value", "Save"}) {
            TextView v = find(host, TextView.class, s);
            assertNotNull(s, v);
            assertTrue(s, shown(host, v));
        }

        EditText field = find(host, EditText.class, null);
        // After setText and an idle, text holds the typed value, which shows the change reached
        // TextStateSetter.
        field.setText("Dune");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dune", text.getValue());

        // The label itself need not be clickable, so clickUp clicks its nearest clickable
        // ancestor.
        assertTrue(clickUp(find(host, TextView.class, "Save")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, saved);
        assertNull(find(host, TextView.class, "Save"));
        assertEquals("Dune", find(host, EditText.class, null).getText().toString());
    }

    /** Clicks the nearest clickable ancestor. */
    private static boolean clickUp(View v) {
        // Walks up while the parent is a View; performClick returns true when a click listener
        // ran.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.isClickable()) return p.performClick();
        return false;
    }
}
