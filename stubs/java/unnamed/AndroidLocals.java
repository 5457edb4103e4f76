// Stand-in for the Compose UI: the host's locals (view, configuration, context, density).
package unnamed;

public final class AndroidLocals {
    /**
     * Each default is null here, whereas Compose's own locals throw when they are read without a
     * provider.
     */
    public static final CompositionLocal VIEW = new CompositionLocal(null);
    public static final CompositionLocal CONFIGURATION = new CompositionLocal(null);
    public static final CompositionLocal CONTEXT = new CompositionLocal(null);
    public static final CompositionLocal DENSITY = new CompositionLocal(null);

    private AndroidLocals() {
    }

    static CompositionLocalMap forHost(ComposeHostView host) {
        android.util.DisplayMetrics m = host.getResources().getDisplayMetrics();
        return CompositionLocalMap.EMPTY.with(new Object[] {
            VIEW.provides(host),
            CONFIGURATION.provides(host.getResources().getConfiguration()),
            CONTEXT.provides(host.getContext()),
            DENSITY.provides(new MeasureScopeImpl(m.density, host.getResources().getConfiguration().fontScale, ActionOptions.Ltr)),
        });
    }
}
