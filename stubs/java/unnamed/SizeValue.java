// Stand-in for the Compose foundation: a corner size in dp under the name SizeTokens builds.
package unnamed;

public class SizeValue extends Benchmark {
    public SizeValue(float size) {
        super(size);
    }
}
