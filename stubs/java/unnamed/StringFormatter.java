// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface StringFormatter {
    public static String formatResource(Object composer, int key, int id, Object composer2, boolean unused) {
        return TextNodes.grouped(composer, key, id);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static int hashStep(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    static <R> R buildString(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String finishWith(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Applies the key-hash setter with hash to the current node. */
    public static void updateHash(int hash, Object composer, Object setter, Object composer2) {
        NodeSetters.set(setter, composer, hash);
    }

    public static String stringResourceOr(Object composer, int key, int id, Object composer2, boolean unused) {
        return TextNodes.grouped(composer, key, id);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    static <R> R format(int p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    public static IllegalStateException requiredValueError(String message) {
        return new IllegalStateException(message);
    }

    public static String groupString(Object composer, int key, int id, Object composer2, boolean unused) {
        return TextNodes.grouped(composer, key, id);
    }

    public static String groupedString(Object composer, int key, int id, Object composer2, boolean unused) {
        return TextNodes.grouped(composer, key, id);
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** Applies the key-hash setter with hash to the current node. */
    public static void update(int hash, Object composer, Object setter, Object composer2) {
        NodeSetters.set(setter, composer, hash);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    static <R> R appendAndBuild(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R combineString(Object p0, int p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    public static void appendPairs(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** Applies the key-hash setter with hash to the current node. */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) {
        NodeSetters.set(setter, composer, hash);
    }

    public static String stringResourceGroup(Object composer, int key, int id, Object composer2, boolean unused) {
        return TextNodes.grouped(composer, key, id);
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String finishString(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }
}
