// Stand-in for the Compose foundation: an indication (ripple) type under this name; indications draw nothing here.
package unnamed;

public interface PressIndication extends Indication {
}
