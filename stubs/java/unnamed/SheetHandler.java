// Stand-in for the Compose Material3 sheet: a type name (compile-level).
package unnamed;

public interface SheetHandler {
}
