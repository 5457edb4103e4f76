package unnamed;

public final class js0 {
    private js0() {
    }

    public static boolean p(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
