// Stand-in for the Compose animation: a spec by index.
package unnamed;

public interface SpecProvider {
    default SpecValue get(int index) { return null; }
}
