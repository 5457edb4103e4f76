// Stand-in for the Compose foundation: what a Row's placement block reads of its policy (the vertical alignment).
package unnamed;

public class ItemMeasurer {
    public BiasAlignment verticalAlignment = BiasAlignment.Top;
}
