// Stand-in for AndroidX concurrent-futures: the completer, holding its tag weakly.
package unnamed;

public class CompleterHolder {
    public java.lang.ref.WeakReference<Object> reference;
}
