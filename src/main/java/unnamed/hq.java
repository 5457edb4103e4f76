package unnamed;

/** Kotlin's NoWhenBranchMatchedException under its short name. */
public final class hq extends kotlin.NoWhenBranchMatchedException {
    public hq() {
    }
}
