// Stand-in for the view whose window size is measured (compile-level; members no job reaches throw).
package unnamed;

public class ViewSizeSource {
    public android.view.View view;
}
