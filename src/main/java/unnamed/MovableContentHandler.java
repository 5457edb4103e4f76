/*
 * A shared layout command that, when applied, removes a key from a stack held in the registry and
 * then raises a runtime error about movable content state.
 */
package unnamed;

public final class MovableContentHandler extends LayoutCommand {
    public static final MovableContentHandler INSTANCE;

    static {
        INSTANCE = new MovableContentHandler(0, 4, 1);
    }

    public MovableContentHandler(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public void apply(Registry registry, Context2 context, Applier applier, Slots slots, ChangeWriter writer) {
        Key2 referenceKey = (Key2)registry.get(2);
        Key2 key = (Key2)registry.get(3);
        Stack stack = (Stack)registry.get(1);
        ContentAnchor anchor = (ContentAnchor)registry.get(0);
        // Registry slot 1 holds the stack and slot 2 the key removed; the error that follows is
        // raised on every call.
        stack.remove(referenceKey);
        ComposerKt.composeRuntimeError("Could not resolve state for movable content");
        Errors.noReturn();
    }
}
