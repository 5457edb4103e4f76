/*
 * Supplies one shared SpringSpec, built once with 1.0f and 1500.0f, which get returns for every
 * index.
 */
package unnamed;

public final class DefaultSpecProvider implements SpecProvider {
    public static final DefaultSpecProvider INSTANCE = new DefaultSpecProvider();
    public static final SpringSpec SPEC = new SpringSpec(1.0f, 1500.0f);

    @Override
    public final SpecValue get(int i) {
        return SPEC;
    }
}
