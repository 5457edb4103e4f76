// Stand-in for the Compose runtime: effects (launched, disposable, side) and remembered coroutine scopes on the main looper.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A launched effect is remembered under its keys: a key change or its group leaving cancels the
 * job; the block starts after the pass that remembered it. Blocks are suspend functions of
 * (scope, continuation).
 */
public final class Effects {
    private Effects() {
    }

    /** A scope on the main looper for one remembered use. */
    public static CoroutineScope mainScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    }

    /** rememberCoroutineScope: one scope per call site, cancelled when its group leaves; seen through the app's scope names. */
    public static ScopeView rememberScope(Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object r = c.rememberedValue();
        if (!(r instanceof ScopeHolder)) {
            r = new ScopeHolder(mainScope());
            c.updateRememberedValue(r);
        }
        return ScopeView.Companion.of(((ScopeHolder) r).scope);
    }

    /** LaunchedEffect(keys..., block). */
    public static void launched(Object composer, Object block, Object... keys) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = false;
        for (Object k : keys) changed |= c.changed(k);
        Object r = c.rememberedValue();
        if (changed || !(r instanceof Launched)) {
            r = new Launched(block);
            c.updateRememberedValue(r);
        }
    }

    /** DisposableEffect(keys..., effect): effect runs after the pass; what it returns is disposed when keys change or the group leaves. */
    public static void disposable(Object composer, Object effect, Object... keys) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = false;
        for (Object k : keys) changed |= c.changed(k);
        Object r = c.rememberedValue();
        if (changed || !(r instanceof Disposable)) {
            r = new Disposable(effect);
            c.updateRememberedValue(r);
        }
    }

    /** SideEffect: runs after every pass. */
    public static void side(Object composer, Object effect) {
        ((ComposerImpl) composer).afterPass(() -> Callback.call(effect));
    }

    /** rememberUpdatedState: one state per call site holding the latest value. */
    public static ObservableState updated(Object composer, Object value) {
        ComposerImpl c = (ComposerImpl) composer;
        Object r = c.rememberedValue();
        if (!(r instanceof ObservableState)) {
            r = new ObservableState(value, null);
            c.updateRememberedValue(r);
        }
        ObservableState s = (ObservableState) r;
        s.setQuietly(value);
        return s;
    }

    static final class ScopeHolder implements RememberObserver {
        final CoroutineScope scope;

        ScopeHolder(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    static final class Launched implements RememberObserver {
        final Object block;
        CoroutineScope scope;
        Job job;

        Launched(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            scope = mainScope();
            job = launch(scope, block);
        }

        @Override
        public void onForgotten() {
            if (scope != null) CoroutineScopeKt.cancel(scope, null);
        }
    }

    static final class Disposable implements RememberObserver {
        final Object effect;
        Object result;

        Disposable(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = Callback.call(effect, DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof kotlinx.coroutines.DisposableHandle) ((kotlinx.coroutines.DisposableHandle) result).dispose();
            else if (result instanceof Runnable) ((Runnable) result).run();
            else if (result instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0<?>) result).invoke();
        }
    }

    /** Through the Kotlin layer's launch, which gives the app's own lambdas their frames. */
    static Job launch(CoroutineScope scope, Object block) {
        return Coroutines.launch(scope, null, null, (kotlin.Function<?>) block, 3);
    }
}
