// Stands in for the element type of the argument array LifecycleEventHandler kind 2 is given; nothing here makes one.
package unnamed;

public interface Argument {
}
