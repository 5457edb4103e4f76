// Stand-in for kotlin.collections.EmptyMap under this name.
package unnamed;

public class EmptyMapImpl {
    public static final java.util.Map INSTANCE = java.util.Collections.emptyMap();
}
