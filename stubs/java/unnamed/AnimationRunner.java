// Stand-in for the Compose animation's decay run (compile-level; members no job reaches throw).
package unnamed;

public final class AnimationRunner {
    private AnimationRunner() {
    }

    public static Object run(Object scope, float velocity, Object state, ConfigHolder spec, Object callback) {
        throw new UnsupportedOperationException();
    }
}
