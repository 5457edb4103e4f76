// Stand-in for the Compose Material3: a segmented button's shape (IconDefaults.rememberTarget), also the event target TargetMatchListener waits for.
package unnamed;

public interface Target extends Shape {
}
