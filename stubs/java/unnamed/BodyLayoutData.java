// Stand-in for Kotlin's Ref.ObjectRef: a mutable reference (compile-level; members no job reaches throw).
package unnamed;

public class BodyLayoutData {
    public Object value;
}
