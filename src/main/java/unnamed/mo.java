package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class mo {
    private mo() {
    }

    public static Object h0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object a0(List list) {
        return CollectionsKt.first(list);
    }

    public static List Y(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    public static List j0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static java.util.Set u0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
