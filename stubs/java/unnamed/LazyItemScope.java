// Stand-in for the Compose UI: LazyItemScope (a lazy list item's receiver; RowScopeImpl is the one given).
package unnamed;

public interface LazyItemScope {

}
