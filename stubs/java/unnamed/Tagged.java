// Stand-in for AndroidX concurrent-futures: a completer referent carrying its tag.
package unnamed;

public class Tagged {
    public Object tag;
}
