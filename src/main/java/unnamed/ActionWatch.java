package unnamed;

/**
 * Two-argument callbacks that ignore their arguments and do nothing, told apart only by kind: the
 * defaults of MediaActions' create, watch and hold (4 to 6).
 */
public final class ActionWatch implements SuspendFunction2 {
    public final byte kind;

    public ActionWatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
