// Stand-in for a count of done steps of a total (compile-level; members no job reaches throw).
package unnamed;

public class ProgressCounter {
    public int total;
    public int done;
}
