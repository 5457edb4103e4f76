// Stand-in for an easing (Compose animation's Easing) (compile-level; members no job reaches throw).
package unnamed;

public interface ScaleMapper {
    float transform(float fraction);
}
