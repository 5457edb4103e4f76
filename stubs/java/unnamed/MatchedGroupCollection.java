// Stand-in: a spacedBy alignment lambda (kind) and kotlin's NoWhenBranchMatchedException under this name.
package unnamed;

public class MatchedGroupCollection {
    public byte kind;
    public MatchedGroupCollection(byte kind) { this.kind = kind; }
    public static void noWhenBranch() { throwNoWhen(); }
    static void throwNoWhen() { throw new kotlin.NoWhenBranchMatchedException(); }
}
