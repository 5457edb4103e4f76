// Stand-in for the Compose UI: the layout direction (also xu0).
package unnamed;

public enum ActionOptions implements xu0 {
    Ltr, Rtl
}
