// Stand-in for Compose Material3: the selection buttons' labels (the first commit's shared labels).
package unnamed;

public interface Icons {
    Callback selectAll = Material.label(28);
    Callback clearAll = Material.label(29);
}
