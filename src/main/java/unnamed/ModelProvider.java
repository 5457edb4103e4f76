package unnamed;

/** Gives the view model stored under a key, making it with the factory first when the store has none of that class. */
public final class ModelProvider {
    public final ModelStore store;
    public final ModelFactory factory;
    public final CreationExtras defaultExtras;

    public ModelProvider(ModelStore store, ModelFactory factory, CreationExtras defaultExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultExtras = defaultExtras;
    }

    public Closeable2 get(ClassReference modelClass, String key) {
        Closeable2 viewModel = store.get(key);
        if (modelClass.isInstance(viewModel)) {
            return viewModel;
        }
        MutableExtras extras = new MutableExtras(defaultExtras);
        extras.map.put(DefaultKeys.KEY, key);
        viewModel = factory.createFor(modelClass, extras);
        store.put(key, viewModel);
        return viewModel;
    }
}
