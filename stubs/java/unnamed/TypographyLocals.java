// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface TypographyLocals {
    CompositionLocal STYLES = TextLocalsHolder.LOCAL_TYPOGRAPHY;

    CompositionLocal current = TextLocalsHolder.LOCAL_TYPOGRAPHY;
}
