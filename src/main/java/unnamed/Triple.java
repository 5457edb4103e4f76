/*
 * A serializable value holding three items, which are compared field by field and printed as "(a,
 * b, c)". The first and second items are dereferenced directly in equals and hashCode, while third
 * may be null.
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Number first;
    public final Object second;
    public final Object third;

    public Triple(Number first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Triple that)) return false;
        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        if (!ObjectUtils.equals(third, that.third)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = first.hashCode() * 31;
        result = (second.hashCode() + result) * 31;
        // The combined hash is (hash(first) * 31 + hash(second)) * 31 + hash(third), with a null
        // third counting as 0.
        result = result + (third == null ? 0 : third.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
