// Stands in for androidx.lifecycle.AndroidViewModel under the name the Kotlin view models extend.
package unnamed;

import android.app.Application;

public class ApplicationViewModel extends AndroidViewModel {
    public ApplicationViewModel(Application application) {
        super(application);
    }

    public final Application getApplication() {
        return application;
    }
}
