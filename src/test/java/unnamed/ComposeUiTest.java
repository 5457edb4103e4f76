/*
 * Lays out a ScaffoldSection in a Robolectric activity and checks that its three texts have real
 * sizes inside the window, then clicks the content. The content is a single box whose modifier
 * carries the click element. The test expects one click to run save and turn open to false, which
 * drops the header on the next recomposition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** ScaffoldSection laid out in a window; its content's clickable node carries LayoutNodeElement with a FlagResetAction. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeUiTest {
    /**
     * Decides whether the header is composed and is also handed to the click action, so a click
     * can switch the header off.
     */
    private final ObservableState open = StateFactory.mutableStateOf(true);
    /**
     * Counts how often the click handler ran.
     */
    private int saved;
    private final RowContentScope rowScope = new RowContentScope() {
    };

    private Function2Ref<Object, Object, Object> label(int index) {
        return (composer, changed) -> new ComposeBlockLambda((byte) index).d(rowScope, composer, 0);
    }

    @Test
    public void texts_fit_the_window_and_a_click_runs_the_handler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Computable save = new Computable() {
            @Override
            public Object compute() {
                saved++;
                return null;
            }
        };
        // The click element wraps save and the open state; the test later expects one click to
        // call save once and leave open false.
        Object clickable = Modifier.INSTANCE.then(new LayoutNodeElement(null, null, null, true, new Role(0), new FlagResetAction(save, (ModifierResolver) open, (byte) 0)));
        Callback content = new Callback(1, true, (Function2Ref<Object, Object, Object>) (composer, changed) -> {
            Nodes.layout(composer, BoxMeasurePolicy.TOP_START, clickable, label(20));
            return Unit.INSTANCE;
        });
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new Callback(2, true, (Function2Ref<Object, Object, Object>) (composer, changed) ->
                new ScaffoldSection((Boolean) open.getValue() ? label(5) : null, label(6), 0L, 0L, 0L, 0L, content).g(composer, changed)));
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();

        // The window is taken as the host's own bounds, so each text's position must fall inside
        // them.
        Rect window = new Rect(0, 0, host.getWidth(), host.getHeight());
        for (String text : new String[] {"Cancel", "Retry", "Save"}) {
            TextView view = ComposeRuntimeTest.find(host, text);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // More than 10 pixels on each side shows the text was really measured rather than laid
            // out empty.
            assertTrue(text, view.getWidth() > 10 && view.getHeight() > 10);
            assertTrue(text, window.contains(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight())));
        }

        // The clickable view is expected two levels above the Save text view.
        View button = (View) ComposeRuntimeTest.find(host, "Save").getParent().getParent();
        // performClick is true only when a click listener ran.
        assertTrue(button.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, saved);
        assertFalse((Boolean) open.getValue());
        assertNull(ComposeRuntimeTest.find(host, "Cancel"));
    }
}
