// Stand-in for the Compose UI: a semantics property key type (the keys SemanticsProperties lists).
package unnamed;

public class SemanticsPropertyKey {
}
