/*
 * A shared handler that ignores its value and continuation and always returns Unit.
 */
package unnamed;

public final class UnitResultHandler implements Continuation3 {
    public static final UnitResultHandler INSTANCE;

    static {
        INSTANCE = new UnitResultHandler();
    }

    @Override
    public Object handle(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
