// Stand-in for the view a text input connects to (compile-level; members no job reaches throw).
package unnamed;

public class InputViewHolder {
    public android.view.View view;
}
