// Stand-in for the Compose foundation: a row measure policy type (RowColumnPolicy).
package unnamed;

public interface ScrollSetup {
}
