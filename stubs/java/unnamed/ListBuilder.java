// Stand-in for the Compose runtime's persistent list builder.
package unnamed;

public class ListBuilder {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public boolean add(Object item) {
        return items.add(item);
    }

    public java.util.List<Object> build() {
        return new java.util.ArrayList<>(items);
    }
}
