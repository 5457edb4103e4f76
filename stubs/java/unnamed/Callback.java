// Stand-in for the Compose runtime: a composable lambda (ComposableLambdaImpl) under all its names.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

/**
 * Wraps a body in a group keyed by key. The composer is the second-to-last argument; the body
 * is called through whichever function interface it implements.
 */
public final class Callback implements Function2Ref<Object, Object, Object>, Computable2, CheckpointStep, Function3Ref, Action3, Function4Ref, kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>,
        ComposableLambda, ComposableLambdaRef, ComposableBody, ComposableContent, Holder {
    public final int key;
    public final boolean tracked;
    public Object block;
    public RestartScope scope;
    public ArrayList scopes;

    public Callback(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** rememberComposableLambda: one Callback per call site, its body replaced by the latest. */
    public static Callback remember(int key, Object block, Object composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object stored = c.rememberedValue();
        if (!(stored instanceof Callback)) {
            stored = new Callback(key, true, block);
            c.updateRememberedValue(stored);
        }
        Callback callback = (Callback) stored;
        // The body is swapped in place and nothing more happens, whereas the Compose runtime's
        // update also invalidates the lambda's recorded scopes when a tracked lambda gets a
        // different body.
        callback.block = block;
        return callback;
    }

    /**
     * This stub opens a plain replace group and passes changed through as given. The Compose
     * runtime's ComposableLambdaImpl instead opens a restart group, records the read, adds its own
     * changed bits and registers a restart scope, so that the lambda can recompose by itself.
     */
    private Object run(Object... args) {
        ComposerImpl composer = (ComposerImpl) args[args.length - 2];
        composer.startReplaceGroup(key);
        Object result = call(block, args);
        composer.endGroup(false);
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object g(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object apply(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return run(a, composer, changed);
    }

    @Override
    public Object d(Object a, Object composer, Object changed) {
        return run(a, composer, changed);
    }

    @Override
    public Object n(Object a, Object b, Object composer, Object changed) {
        return run(a, b, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return run(a, b, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object composer, Object changed) {
        return run(a, b, c, composer, changed);
    }

    public Object apply(Object a, Object b, Object c, Object composer, int changed) {
        return run(a, b, c, composer, changed);
    }

    /** Calls fn with args through the function interface of that arity. */
    @SuppressWarnings("unchecked")
    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) return ((Function0<Object>) fn).invoke();
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof Function1) return ((Function1<Object, Object>) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof Function2) return ((Function2<Object, Object, Object>) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof Function3) return ((Function3<Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof Function4) return ((Function4<Object, Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            case 5:
                if (fn instanceof Function5) return ((Function5<Object, Object, Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2], args[3], args[4]);
                break;
            case 6:
                if (fn instanceof Function6) return ((Function6<Object, Object, Object, Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
                break;
            case 7:
                if (fn instanceof Function7) return ((Function7<Object, Object, Object, Object, Object, Object, Object, Object>) fn).invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
                break;
            default:
                break;
        }
        if (fn == null) return kotlin.Unit.INSTANCE;
        throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + args.length + " arguments");
    }
}
