/*
 * A shared layout command that, when applied, hands the value in registry slot 0 to the applier's
 * insertValue.
 */
package unnamed;

public final class ValueEmitter extends LayoutCommand {
    public static final ValueEmitter INSTANCE;

    static {
        INSTANCE = new ValueEmitter(0, 1, 1);
    }

    public ValueEmitter(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public void apply(Registry registry, Context2 context, Applier applier, Slots slots, ChangeWriter writer) {
        applier.insertValue(registry.get(0));
    }
}
