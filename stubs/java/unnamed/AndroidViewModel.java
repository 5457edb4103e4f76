// Stands in for androidx.lifecycle.AndroidViewModel: a view model that keeps the application (its application field).
package unnamed;

import android.app.Application;

public class AndroidViewModel extends Closeable2 {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
