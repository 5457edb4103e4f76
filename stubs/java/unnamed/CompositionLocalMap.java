// Stand-in for the Compose runtime: the composition locals in force at a point of the tree.
package unnamed;

import java.util.HashMap;

/** Immutable; a provider makes a new map on top of the current one. */
public final class CompositionLocalMap implements LocalMap, LocalsMap, LocalValueMap, PersistentLocalMap, Applier {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());
    private final HashMap<CompositionLocal, Object> values;

    private CompositionLocalMap(HashMap<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object read(CompositionLocal local) {
        if (values.containsKey(local)) return values.get(local);
        return local.defaultValue();
    }

    public CompositionLocalMap with(Object[] provided) {
        HashMap<CompositionLocal, Object> next = new HashMap<>(values);
        for (Object o : provided) {
            CompositionLocal.ProvidedValue p = (CompositionLocal.ProvidedValue) o;
            next.put(p.local, p.value);
        }
        return new CompositionLocalMap(next);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && ((CompositionLocalMap) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
