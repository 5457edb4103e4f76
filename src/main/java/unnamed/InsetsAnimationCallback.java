/*
 * Adapts platform window-insets animation callbacks to an InsetsCallback that works with
 * AnimationCompat, InsetsCompat and BoundsCompat wrappers. Each platform animation maps to one
 * cached AnimationCompat from its first callback until onEnd removes it, so prepare, start,
 * progress and end all receive the same wrapper. onProgress refills a reused list of wrappers and
 * turns the insets the callback returns back into platform insets.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final InsetsCallback callback;
    public final HashMap animationMap;
    public List animations;
    public ArrayList mutableAnimations;

    public InsetsAnimationCallback(InsetsCallback callback) {
        super(callback.dispatchMode);
        this.animationMap = new HashMap();
        this.callback = callback;
    }

    public final AnimationCompat animationFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.animationMap;
        // A wrapper is created and cached the first time an animation is seen; later calls for the
        // same animation reuse it.
        AnimationCompat compat = (AnimationCompat) hashMap.get(windowInsetsAnimation);
        if (compat == null) {
            compat = new AnimationCompat();
            new WindowInsetsAnimation(0, null, 0L);
            compat.impl = new ValueWrapper(windowInsetsAnimation, (byte) 16);
            hashMap.put(windowInsetsAnimation, compat);
        }
        return compat;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onEnd(animationFor(windowInsetsAnimation));
        // The entry is removed only after the callback has received the cached wrapper; without
        // this, ended animations stay in the map.
        this.animationMap.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.callback.onPrepare(animationFor(windowInsetsAnimation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.mutableAnimations;
        // The backing list is created once and cleared on later frames, and animations is an
        // unmodifiable view of it, so the callback sees each frame's entries through the same list
        // object.
        if (arrayList == null) {
            ArrayList created = new ArrayList(list.size());
            this.mutableAnimations = created;
            this.animations = Collections.unmodifiableList(created);
        } else {
            arrayList.clear();
        }
        // The list is walked from last to first, so the wrappers are added in reverse of the
        // platform order.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(size);
            AnimationCompat animationFor = animationFor(animation);
            float fraction = animation.getFraction();
            ((WindowInsetsAnimation) animationFor.impl.value).setFraction(fraction);
            this.mutableAnimations.add(animationFor);
        }
        InsetsCompat insetsCompat = InsetsCompat.toCompat(null, windowInsets);
        List snapshot = this.animations;
        InsetsImpl impl = this.callback.onProgress(insetsCompat, snapshot).impl;
        // Only insets backed by PlatformInsetsImpl go back to the platform; any other
        // implementation gives null.
        if (impl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) impl).platformInsets;
        }
        return null;
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        AnimationCompat animationFor = animationFor(windowInsetsAnimation);
        BoundsCompat boundsCompat = new BoundsCompat(bounds);
        BoundsCompat result = this.callback.onStart(animationFor, boundsCompat);
        // The callback's lower and upper bounds are turned back into platform insets to build the
        // returned Bounds.
        return new WindowInsetsAnimation.Bounds(((InsetsData) result.lowerBound).toPlatformInsets(), ((InsetsData) result.upperBound).toPlatformInsets());
    }
}
