// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under this name: one mutable value.
package unnamed;

public class CharPredicate {
    public Object value;
}
