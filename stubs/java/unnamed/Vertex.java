// Stand-in for the Compose graphics colour spaces: a colour space with its id (compile-level).
package unnamed;

public class Vertex {
    public final int id;

    public Vertex(int id) {
        this.id = id;
    }
}
