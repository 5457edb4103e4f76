// Stand-in for the Compose UI: the semantics properties list and the password property setter.
package unnamed;

public class SemanticsProperties {
    public static final SemanticsPropertyKey[] all = new SemanticsPropertyKey[0];
    public static void setPassword(ApiResponse receiver) { receiver.put("Password", kotlin.Unit.INSTANCE); }
}
