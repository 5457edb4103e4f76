// Stand-in for the Compose Material3 SheetValue: where a bottom sheet rests.
package unnamed;

public enum SheetValue {
    Hidden, Expanded, PartiallyExpanded
}
