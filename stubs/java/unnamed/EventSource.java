// Stand-in for the Compose UI: a semantics property key (by name).
package unnamed;

public class EventSource {
    public String name;
    public EventSource(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
