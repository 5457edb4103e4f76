package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument test chosen by kind; 15 picks the keys of stored hosted accounts. */
public final class SwitchLambda implements Function1 {
    public final byte kind;

    public SwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((String) value).endsWith(":account");
    }
}
