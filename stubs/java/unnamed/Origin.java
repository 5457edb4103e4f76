// Stand-in for the Compose foundation: the origin a text-field decoration node keeps (compared by equals).
package unnamed;

public class Origin {
}
