// Stand-in for the Compose UI: a name of the layout direction (ActionOptions).
package unnamed;

public interface LayoutDirection {
    ActionOptions Ltr = ActionOptions.Ltr;
    ActionOptions Rtl = ActionOptions.Rtl;
}
