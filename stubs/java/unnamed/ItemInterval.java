// Stand-in for one interval of a lazy list: its start and content (compile-level; members no job reaches throw).
package unnamed;

public class ItemInterval {
    public int startIndex;
    public IntervalContent content;

    public interface IntervalContent {
        Action2 getKey();

        Action2 itemProvider();
    }
}
