// Stand-in for the Compose UI: a value a field's state holds (the state only stores it).
package unnamed;

public class k2 {
}
