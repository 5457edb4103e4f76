/*
 * Composable body that draws the stored string resource, unless the composer lets the group be
 * skipped.
 */
package unnamed;

/** A button or field label: one string resource as text. */
public final class TextLabel implements ComposableFunction {
    public final int resource;

    public TextLabel(int resource) {
        this.resource = resource;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With changed 16 the second argument is false and skipping is possible; with 0 or 17 it
        // is true.
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            TextViews.text(StringResources.get(this.resource, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
