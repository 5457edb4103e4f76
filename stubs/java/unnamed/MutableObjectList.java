// Stand-in for androidx.collection's MutableObjectList (content a, size b), as ObjectListWrapper reads it.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ce1 {
    public Object[] a = new Object[16];
    public int b;

    public void n(int min, Object[] content) {
        a = Arrays.copyOf(content, Math.max(min, content.length * 3 / 2));
    }

    public void q(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
    }

    public void d() {
        Arrays.fill(a, 0, b, null);
        b = 0;
    }

    public boolean e(Object o) {
        return h(o) >= 0;
    }

    public Object g(int i) {
        if (i < 0 || i >= b) q(i);
        return a[i];
    }

    public int h(Object o) {
        for (int i = 0; i < b; i++) if (Objects.equals(a[i], o)) return i;
        return -1;
    }

    public boolean i() {
        return b == 0;
    }

    public boolean k(Object o) {
        int i = h(o);
        if (i >= 0) l(i);
        return i >= 0;
    }

    public Object l(int i) {
        Object r = g(i);
        System.arraycopy(a, i + 1, a, i, b - i - 1);
        a[--b] = null;
        return r;
    }

    public Object o(int i, Object v) {
        Object r = g(i);
        a[i] = v;
        return r;
    }

    public boolean a(Object v) {
        if (a.length <= b) n(b + 1, a);
        a[b++] = v;
        return true;
    }
}
