// Stand-in for the Compose runtime: a name of the empty-slot marker (ComposerImpl.EMPTY).
package unnamed;

public interface EmptyValue {
}
