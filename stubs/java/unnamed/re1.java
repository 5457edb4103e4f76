// Stand-in for the Compose runtime's MutableVector (content d, size f), as ObjectListWrapper reads it.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public class re1 {
    public Object[] d = new Object[16];
    public int f;

    private void grow(int n) {
        if (d.length < n) d = Arrays.copyOf(d, Math.max(n, d.length * 2));
    }

    public void a(int index, Object v) {
        grow(f + 1);
        System.arraycopy(d, index, d, index + 1, f - index);
        d[index] = v;
        f++;
    }

    public void b(Object v) {
        a(f, v);
    }

    public boolean e(int index, Collection c) {
        for (Object o : c) a(index++, o);
        return !c.isEmpty();
    }

    public void g() {
        Arrays.fill(d, 0, f, null);
        f = 0;
    }

    public boolean h(Object o) {
        return i(o) >= 0;
    }

    public int i(Object o) {
        for (int i = 0; i < f; i++) if (Objects.equals(d[i], o)) return i;
        return -1;
    }

    public boolean j(Object o) {
        int i = i(o);
        if (i >= 0) k(i);
        return i >= 0;
    }

    public Object k(int i) {
        Object r = d[i];
        System.arraycopy(d, i + 1, d, i, f - i - 1);
        d[--f] = null;
        return r;
    }
}
