/*
 * Model factory that creates instances through CacheControl.create and ignores any creation
 * extras; createFor unwraps the class reference's jClass and takes the same path.
 */
package unnamed;

public class DefaultFactory implements ModelFactory {
    public static DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public Closeable2 createInstance(Class modelClass) {
        Closeable2 object = CacheControl.create(modelClass);
        return object;
    }

    @Override
    public Closeable2 createWithExtras(Class modelClass, CreationExtras extras) {
        return createInstance(modelClass);
    }

    @Override
    public final Closeable2 createFor(ClassReference modelClass, CreationExtras extras) {
        return createWithExtras((Class) modelClass.jClass, extras);
    }
}
