// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under this name.
package unnamed;

public class Equality {
    public static boolean areEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
