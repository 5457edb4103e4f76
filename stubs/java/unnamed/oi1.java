// Stand-in for the Compose UI: a value passed to a field's stored callback (the state only hands it on).
package unnamed;

public class oi1 {
}
