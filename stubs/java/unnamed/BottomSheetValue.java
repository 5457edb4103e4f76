// Stand-in for the Compose runtime/UI: a bottom sheet value (compile-level; members no job reaches throw).
package unnamed;

public enum BottomSheetValue {
    Expanded,
    Collapsed
}
