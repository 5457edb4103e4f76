// Stand-in for the Compose foundation: a corner size in dp (CornerSize(dp)).
package unnamed;

public class Benchmark {
    public final float size;

    public Benchmark(float size) {
        this.size = size;
    }
}
