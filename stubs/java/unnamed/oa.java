// Stands in for androidx.lifecycle.AndroidViewModel: a view model that keeps the application (b).
package unnamed;

import android.app.Application;

public class oa extends Closeable2 {
    public final Application b;

    public oa(Application application) {
        this.b = application;
    }
}
