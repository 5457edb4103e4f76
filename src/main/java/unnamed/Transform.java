package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function whose implementers name their body parse. */
public interface Transform extends Function1<Object, Object> {
    Object parse(Object input);

    @Override
    default Object invoke(Object input) {
        return parse(input);
    }
}
