// Stands in for androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory's APPLICATION_KEY.
package unnamed;

public final class ApplicationKeys {
    /**
     * This key is a plain string here; in lifecycle it is a CreationExtras.Key object.
     */
    public static final String APPLICATION = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";

    private ApplicationKeys() {
    }
}
