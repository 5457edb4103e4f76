// Stands in for androidx.lifecycle.viewmodel.MutableCreationExtras: a copy of other extras that can take more.
package unnamed;

public final class MutableExtras extends ExtrasHolder {
    public MutableExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }
}
