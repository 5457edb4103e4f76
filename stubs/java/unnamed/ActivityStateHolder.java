// Stands in for androidx.lifecycle.ViewModelStore where the activity makes its own (kind 4, the only kind used).
package unnamed;

public final class ActivityStateHolder extends ModelStore {
    public final byte kind;

    public ActivityStateHolder(byte kind) {
        this.kind = kind;
    }
}
