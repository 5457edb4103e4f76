// Stand-in for the Compose UI: the semantics properties list and the password property setter.
package unnamed;

public class p42 {
    public static final SemanticsPropertyKey[] a = new SemanticsPropertyKey[0];
    public static void b(ApiResponse receiver) { receiver.put("Password", kotlin.Unit.INSTANCE); }
}
