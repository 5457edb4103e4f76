package unnamed;

/**
 * One-argument callbacks that ignore their argument and do nothing, told apart only by kind: the
 * defaults of MediaActions (0 to 4) and the holders of StateHolderSet (20 to 26).
 */
public final class ActionHold implements Action2 {
    public final byte kind;

    public ActionHold(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
