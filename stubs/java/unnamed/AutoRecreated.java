// Stands in for androidx.savedstate.Recreator.AutoRecreated: a class made again by name when its owner is recreated.
package unnamed;

public interface AutoRecreated {
}
