package unnamed;

public final class TypeChecks {
    private TypeChecks() {
    }

    /** Whether value is a Kotlin suspend function (the compiler's marker, internal to Kotlin code). */
    public static boolean isSuspendFunction(Object value) {
        return value instanceof kotlin.coroutines.jvm.internal.SuspendFunction;
    }
}
