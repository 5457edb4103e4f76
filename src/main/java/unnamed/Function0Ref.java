package unnamed;

/**
 * Kotlin's () -> R under its short name a(); Computable is the same type with more names. It also
 * answers as a one-argument function that ignores its argument, since LibraryStorage.withStorage
 * takes its block with the storage as receiver.
 */
public interface Function0Ref extends kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function1<Object, Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    @Override
    default Object invoke(Object receiver) {
        return a();
    }
}
