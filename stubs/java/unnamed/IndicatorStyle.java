// Stand-in for the Compose foundation: an indication node factory type (compile-level).
package unnamed;

public class IndicatorStyle {
}
