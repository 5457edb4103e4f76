// Stand-in for the Compose Material3 sheet: a sheet's parameters (compile-level).
package unnamed;

public class BottomSheetModel {
    public BottomSheetModel(Object p0, Object p1, Object p2, Object p3, Object p4) {}
}
