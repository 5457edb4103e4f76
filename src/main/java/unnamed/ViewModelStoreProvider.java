package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

/**
 * The activity's default view-model factory: a view model taking the application (AndroidViewModel and its
 * subclasses) gets it from the extras, else the activity's; any other is made with no arguments.
 */
public final class ViewModelStoreProvider implements ModelFactory {
    public final Application application;

    public ViewModelStoreProvider(Application application) {
        this.application = application;
    }

    @Override
    public Closeable2 createWithExtras(Class modelClass, CreationExtras extras) {
        Application application = (Application) extras.get(ApplicationKeys.APPLICATION);
        if (application == null) {
            application = this.application;
        }
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                return (Closeable2) modelClass.getConstructor(Application.class).newInstance(application);
            }
            return (Closeable2) modelClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
