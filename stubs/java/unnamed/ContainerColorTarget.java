// Stand-in for the Compose Material3 container color target (color) that ContainerColorLambda derives.
package unnamed;

public class ContainerColorTarget {
    public Object color;
    public ContainerColorTarget(Object color) { this.color = color; }
}
