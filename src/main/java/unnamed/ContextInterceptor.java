package unnamed;

/** A scope over a given context (kotlinx's ContextScope), as ContextWrapper2 is. */
public interface ContextInterceptor {
}
