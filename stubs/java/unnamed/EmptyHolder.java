// Stand-in for the Compose runtime: Composer.Empty (the slot value of a first composition) under this name.
package unnamed;

public interface EmptyHolder {
    ArrangementKind empty = ComposerImpl.EMPTY;
}
