// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface TypographyLocal {
    CompositionLocal INSTANCE = TextLocalsHolder.LOCAL_TYPOGRAPHY;

    CompositionLocal CURRENT = TextLocalsHolder.LOCAL_TYPOGRAPHY;
}
