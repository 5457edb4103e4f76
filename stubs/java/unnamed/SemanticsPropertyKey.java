// Stand-in for the Compose UI: a semantics property key type (the keys p42 lists).
package unnamed;

public class SemanticsPropertyKey {
}
