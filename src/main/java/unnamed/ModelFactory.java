package unnamed;

/** How a ModelProvider makes a view model it does not hold yet (androidx.lifecycle's ViewModelProvider.Factory). */
public interface ModelFactory {
    default Closeable2 createInstance(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default Closeable2 createWithExtras(Class modelClass, CreationExtras extras) {
        return createInstance(modelClass);
    }

    default Closeable2 createFor(ClassReference modelClass, CreationExtras extras) {
        return createWithExtras(modelClass.jClass, extras);
    }
}
