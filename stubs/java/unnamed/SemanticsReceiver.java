// Stand-in for the Compose UI: what a semantics block writes to (properties by key); the node View shows the description and test tag.
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsReceiver implements ApiResponse {
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String TEST_TAG = "TestTag";
    public static final String HEADING = "Heading";

    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    @Override
    public void put(Object key, Object value) {
        values.put(key, value);
    }

    /** Runs block on a new receiver and applies the result to node. */
    static void apply(Object block, NodeView node) {
        SemanticsReceiver r = new SemanticsReceiver();
        if (block != null) Callback.call(block, r);
        Object description = r.values.get(CONTENT_DESCRIPTION);
        if (description != null) node.setContentDescription(description.toString());
        Object tag = r.values.get(TEST_TAG);
        if (tag != null) node.setTag(tag);
    }
}
