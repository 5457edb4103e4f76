// Stand-in for the Compose UI: semantics property keys.
package unnamed;

public class SemanticsPropertyKeys {
    public static final Object EditableText = "EditableText";
}
