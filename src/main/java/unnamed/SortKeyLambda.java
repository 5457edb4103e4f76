package unnamed;

import kotlin.jvm.functions.Function1;

/** The profile list's first sort key: kind 8 puts the active library first. */
public final class SortKeyLambda implements Function1<Object, Object> {
    public final byte kind;

    public SortKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return !((ListEntry) entry).active;
    }
}
