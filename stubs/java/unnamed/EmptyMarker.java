// Stand-in for the Compose runtime: a name of the empty-slot marker (rg0.EMPTY).
package unnamed;

public interface EmptyMarker {
    EmptyMarker Empty = rg0.EMPTY;
}
