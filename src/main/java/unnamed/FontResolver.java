package unnamed;

import android.graphics.Typeface;

/**
 * The cache comes from the static SharedFontCache.cache, so every instance shares it. Only entries with e set are
 * kept in it.
 */
public final class FontResolver implements zd0 {
    public final s7 source;
    public final nz1 cache;

    public FontResolver(EmptySlotMarker arrangement, s7 source) {
        super();
        nz1 fontCache = SharedFontCache.cache;
        Object sharedScope = ee0.a;
        de0 scope = ee0.a;
        ci0 dispatcher = p30.a;
        scope.getClass();
        gs.b(iq.H(scope, dispatcher).k(FontLoaderContext.d).k(new sc2(null)));
        new vu((byte)24);
        this.source = source;
        this.cache = fontCache;
        new m(this, (byte)25);
    }

    public final cn2 loadFont(bn2 request) {
        nz1 cache = this.cache;
        synchronized ((ys1) cache.e) {
            final cn2 existing = (cn2)((j71)cache.f).a(request);
            if (existing != null) {
                if (existing.e) {
                    return existing;
                }
                // Drop the unresolved entry so it is loaded again
                j71 lruCache = (j71)cache.f;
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
        cn2 resolved;
        // Loading runs outside the lock, so two threads may resolve the same request at once.
        try {
            ne2 family2 = request.a;
            final int fontStyle = request.c;
            final pe0 fontWeight = request.b;
            resolved = null;
            // A null or n00 family loads with a null family, and a yg0 loads its d. Any other
            // family leaves resolved null and fails.
            if (family2 != null && !(family2 instanceof n00)) {
                if (family2 instanceof yg0) {
                    Typeface typeface = vu.k(((yg0)family2).d, fontWeight, fontStyle);
                    resolved = new cn2(typeface);
                }
            }
            else {
                Typeface typeface2 = vu.k(null, fontWeight, fontStyle);
                resolved = new cn2(typeface2);
            }
            if (resolved == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            // Every failure, including the one thrown just above, leaves as IllegalStateException
            // with the cause attached.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((ys1) cache.e) {
            // An entry stored by another thread meanwhile is kept, and results without e set are
            // never cached.
            if (((j71)cache.f).a(request) == null && resolved.e) {
                ((j71)cache.f).b(request, resolved);
            }
        }
        return resolved;
    }

    /**
     * source.d shifts the requested weight unless it is 0 or Integer.MAX_VALUE. For example,
     * weight 400 with d 300 asks for 700, and the sum passes through bq.w with bounds 1 and 1000.
     */
    public final cn2 b(ne2 family, pe0 weight, int style, int synthesis) {
        pe0 fontWeight;
        int sourceWeight = this.source.d;
        if (sourceWeight == 0) {
            fontWeight = weight;
        } else {
            if (sourceWeight == Integer.MAX_VALUE) {
                fontWeight = weight;
            } else {
                int coercedWeight = bq.w(weight.d + sourceWeight, 1, 1000);
                fontWeight = new pe0(coercedWeight);
            }
        }
        bn2 request = new bn2(family, fontWeight, style, synthesis, null);
        cn2 resolvedTypeface = loadFont(request);
        return resolvedTypeface;
    }

    /** The typeface of a font request (SwitchingComposeLambda case 8; compile-level: the stand-in's text uses the platform fonts). */
    public final TypefaceValue resolve(FontFamilyRef family, FontVariation weight, int style, int synthesis) {
        throw new UnsupportedOperationException("font loading");
    }
}
