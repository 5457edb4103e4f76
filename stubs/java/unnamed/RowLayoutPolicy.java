// Stand-in for the Compose UI: the type of a row measure policy (RowColumnPolicy).
package unnamed;

public interface RowLayoutPolicy {
}
