package unnamed;

import android.graphics.Typeface;

/**
 * The cache comes from the static SharedFontCache.cache, so every instance shares it. Only entries with e set are
 * kept in it.
 */
public final class FontResolver implements FontFamilyResolver {
    public final FontResolveInterceptor source;
    public final nz1 cache;

    public FontResolver(EmptySlotMarker arrangement, FontResolveInterceptor source) {
        super();
        nz1 fontCache = SharedFontCache.cache;
        Object sharedScope = ee0.a;
        kotlinx.coroutines.CoroutineExceptionHandler scope = ee0.a;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = p30.a;
        scope.getClass();
        CoroutineShortcuts.coroutineScope(RuntimeShortcuts.scopeContextPlus(scope, dispatcher).k(FontLoaderContext.d).k(new SupervisorJobImpl(null)));
        new PlatformTypefaces((byte)24);
        this.source = source;
        this.cache = fontCache;
        new FontResolverLambda(this, (byte)25);
    }

    public final ResolvedTypeface loadFont(FontLoadRequest request) {
        nz1 cache = this.cache;
        synchronized ((LockObject) cache.e) {
            final ResolvedTypeface existing = (ResolvedTypeface)((SimpleLruCache)cache.f).get(request);
            if (existing != null) {
                if (existing.cacheable) {
                    return existing;
                }
                // Drop the unresolved entry so it is loaded again
                SimpleLruCache lruCache = (SimpleLruCache)cache.f;
                Object removed;
                synchronized (lruCache.c) {
                    removed = lruCache.b.a.remove(request);
                    if (removed != null) {
                        // The count d drops only when an entry was actually removed, so it is not
                        // decremented for an absent key.
                        lruCache.d--;
                    }
                }
            }
        }
        ResolvedTypeface resolved;
        // Loading runs outside the lock, so two threads may resolve the same request at once.
        try {
            FontFamily family2 = request.family;
            final int fontStyle = request.style;
            final FontWeight fontWeight = request.weight;
            resolved = null;
            // A null family or a DefaultFontFamily loads with a null family, and a GenericFontFamily its name. Any other
            // family leaves resolved null and fails.
            if (family2 != null && !(family2 instanceof DefaultFontFamily)) {
                if (family2 instanceof GenericFontFamily) {
                    Typeface typeface = PlatformTypefaces.create(((GenericFontFamily)family2).name, fontWeight, fontStyle);
                    resolved = new ResolvedTypeface(typeface);
                }
            }
            else {
                Typeface typeface2 = PlatformTypefaces.create(null, fontWeight, fontStyle);
                resolved = new ResolvedTypeface(typeface2);
            }
            if (resolved == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // Every failure, including the one thrown just above, leaves as IllegalStateException
            // with the cause attached.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((LockObject) cache.e) {
            // An entry stored by another thread meanwhile is kept, and results without e set are
            // never cached.
            if (((SimpleLruCache)cache.f).get(request) == null && resolved.cacheable) {
                ((SimpleLruCache)cache.f).put(request, resolved);
            }
        }
        return resolved;
    }

    /**
     * source.fontWeightAdjustment shifts the requested weight unless it is 0 or Integer.MAX_VALUE. For example,
     * weight 400 with an adjustment of 300 asks for 700, and the sum passes through coerceIn with bounds 1 and 1000.
     */
    public final ResolvedTypeface b(FontFamily family, FontWeight weight, int style, int synthesis) {
        FontWeight fontWeight;
        int sourceWeight = this.source.fontWeightAdjustment;
        if (sourceWeight == 0) {
            fontWeight = weight;
        } else {
            if (sourceWeight == Integer.MAX_VALUE) {
                fontWeight = weight;
            } else {
                int coercedWeight = kotlin.ranges.RangesKt.coerceIn(weight.weight + sourceWeight, 1, 1000);
                fontWeight = new FontWeight(coercedWeight);
            }
        }
        FontLoadRequest request = new FontLoadRequest(family, fontWeight, style, synthesis, null);
        ResolvedTypeface resolvedTypeface = loadFont(request);
        return resolvedTypeface;
    }

    /** The typeface of a font request (SwitchingComposeLambda case 8; compile-level: the stand-in's text uses the platform fonts). */
    public final TypefaceValue resolve(FontFamilyRef family, FontVariation weight, int style, int synthesis) {
        throw new UnsupportedOperationException("font loading");
    }
}
