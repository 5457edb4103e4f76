// Stand-in for an easing that maps a fraction (compile-level; members no job reaches throw).
package unnamed;

public interface FractionEasing {
    float mapZero(float fraction);
}
