// Stand-in for the Compose UI: the layout direction (also LayoutDirection).
package unnamed;

public enum ActionOptions implements LayoutDirection {
    Ltr, Rtl
}
