// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface StringFormatter {
    static <R> R formatResource(Object p0, int p1, int p2, Object p3, boolean p4) {
        throw new UnsupportedOperationException();
    }

    static <R> R mixInt(int p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static void appendAll(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    static int hashStep(float p0, Object p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R builderOf(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    static <R> R buildString(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    static <R> R mixString(Object p0, int p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R finishWith(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R startBuilder(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    static void updateHash(int p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static <R> R stringResourceOr(Object p0, int p1, int p2, Object p3, boolean p4) {
        throw new UnsupportedOperationException();
    }

    static <R> R hashLong(long p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R format(int p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static RuntimeException requiredValueError(Object p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R groupString(Object p0, int p1, int p2, Object p3, boolean p4) {
        throw new UnsupportedOperationException();
    }

    static <R> R groupedString(Object p0, int p1, int p2, Object p3, boolean p4) {
        throw new UnsupportedOperationException();
    }

    static int mix(Object p0, Object p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R join(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R hashFloat(float p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R hashInt(int p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R mixFloat(float p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R concat(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void update(int p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static int combineHash(Object p0, int p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R appendAndBuild(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R combineString(Object p0, int p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void appendPairs(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    static void setKeyHash(int p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static <R> R stringResourceGroup(Object p0, int p1, int p2, Object p3, boolean p4) {
        throw new UnsupportedOperationException();
    }

    static <R> R concat(Object p0, int p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R finishString(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
