// Stand-in for the Compose UI: semantics property keys.
package unnamed;

public class o42 {
    public static final Object O = "EditableText";
}
