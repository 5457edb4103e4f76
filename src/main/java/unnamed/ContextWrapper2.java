/*
 * Implements ContextInterceptor by holding a single WrappedContext in a final field.
 */
package unnamed;

public final class ContextWrapper2 implements ContextInterceptor {
    public final WrappedContext wrapped;

    public ContextWrapper2(WrappedContext context) {
        this.wrapped = context;
    }
}
