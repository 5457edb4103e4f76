// Stands in for androidx.lifecycle.viewmodel.CreationExtras under the name MainActivity uses.
package unnamed;

public abstract class ExtrasHolder extends CreationExtras {
}
