/*
 * Composes a ScaffoldSection inside a ComposeHostView under Robolectric and checks that flipping
 * one state value recomposes it in place. The header is removed and later rebuilt as a new view,
 * while the subheader and body stay the same view objects. Each state write is followed by idling
 * the main looper, which runs the pending recomposition and layout before the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ScaffoldSection with ComposeBlockLambda labels, composed in a ComposeHostView and recomposed by a state write. */
@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeTest {
    /**
     * Read inside the content lambda, so writing it schedules recomposition of that content.
     */
    private final ObservableState showHeader = StateFactory.mutableStateOf(true);
    private final RowContentScope rowScope = new RowContentScope() {
    };

    private Function2Ref<Object, Object, Object> label(int index) {
        return (composer, changed) -> new ComposeBlockLambda((byte) index).d(rowScope, composer, 0);
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals the given string, or
     * null when none matches.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Vertical position in the window, used to check the order of the three texts.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void stateWriteRecomposesKeepingNodesAndReplacingTheFlippedGroup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // Built once outside the lambda, so every recomposition passes the same content object.
        Callback content = new Callback(1, true, label(20));
        host.setContent(new Callback(2, true, (Function2Ref<Object, Object, Object>) (composer, changed) ->
                new ScaffoldSection((Boolean) showHeader.getValue() ? label(5) : null, label(6), 0L, 0L, 0L, 0L, content).g(composer, changed)));
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();

        TextView header = find(host, "Cancel"), subheader = find(host, "Retry"), body = find(host, "Save");
        assertTrue(header != null && subheader != null && body != null);
        // The header sits above the subheader, which sits above the body.
        assertTrue(top(header) < top(subheader) && top(subheader) < top(body));

        showHeader.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, find(host, "Cancel"));
        // The subheader's TextView is the same object, so recomposition kept its node.
        assertSame(subheader, find(host, "Retry"));

        showHeader.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The header comes back as a new view, while the other two are untouched.
        assertNotSame(header, find(host, "Cancel"));
        assertSame(subheader, find(host, "Retry"));
        assertSame(body, find(host, "Save"));
    }
}
