// Stand-in for the Compose graphics colour spaces: the two spaces EdgeTable connects (compile-level).
package unnamed;

public interface Vertices {
    Vertex first = new Vertex(0);
    Vertex second = new Vertex(1);
}
