// Stand-in for the Compose runtime/UI: an indication node factory (compile-level; members no job reaches throw).
package unnamed;

public interface IndicationNodeFactory {

}
