/*
 * Immutable holder of four StyleValue references, with equality and hashing over all four in
 * order. Null fields are allowed: ObjectUtils.areEqual compares them and the hash treats them as
 * 0.
 */
package unnamed;

public final class QuadHolder {
    public final StyleValue first;
    public final StyleValue second;
    public final StyleValue third;
    public final StyleValue fourth;

    public QuadHolder(StyleValue first, StyleValue second, StyleValue third, StyleValue fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any QuadHolder instance passes the type check, since the class is final and has no
        // subclasses.
        if (other == null || !(other instanceof QuadHolder)) return false;
        QuadHolder that = (QuadHolder) other;
        StyleValue thatFirst = that.first;
        if (!ObjectUtils.areEqual(this.first, thatFirst)) return false;
        StyleValue othSecond = that.second;
        if (!ObjectUtils.areEqual(this.second, othSecond)) return false;
        StyleValue othThird = that.third;
        if (!ObjectUtils.areEqual(this.third, othThird)) return false;
        StyleValue othFourth = that.fourth;
        return ObjectUtils.areEqual(this.fourth, othFourth);
    }

    @Override
    public final int hashCode() {
        // The hash uses the usual 31-multiplier fold, ((h1*31 + h2)*31 + h3)*31 + h4, and int
        // overflow wraps. For example, a first field hashing to 1 with the other three null gives
        // 31*31*31 = 29791.
        int result = this.first != null ? this.first.hashCode() : 0;
        result = result * 31;
        result += this.second != null ? this.second.hashCode() : 0;
        result = result * 31;
        result += this.third != null ? this.third.hashCode() : 0;
        result = result * 31;
        result += this.fourth != null ? this.fourth.hashCode() : 0;
        return result;
    }
}
