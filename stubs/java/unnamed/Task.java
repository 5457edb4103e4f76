// Stand-in for the Compose animation: a target-based animation between two values (it is at its end at once).
package unnamed;

public class Task {
    public Object initial;
    public Object target;
    public Task(Object scope, Object converter, Object initial, Object target, Object initialVelocity) {}
}
