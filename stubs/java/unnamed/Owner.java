// Stand-in for the Compose foundation: a scrollable's owner type (the orientation/state holder NodeElement keeps).
package unnamed;

public interface Owner {
}
