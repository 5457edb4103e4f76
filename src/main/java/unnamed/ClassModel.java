package unnamed;

/** A Kotlin class reference (KClass) as the app uses it. */
public interface ClassModel {
    Class<?> getJClass();

    String getQualifiedName();

    String getSimpleName();

    boolean isInstance(Object value);
}
