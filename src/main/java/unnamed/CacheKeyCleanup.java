/*
 * A two-argument suspend block that, once run, calls d on the SourceHolder of the NodeCoordinates
 * it received, passing that holder's own k, the stored cacheKey and 1. g makes a fresh copy bound
 * to the coordinates through p, then runs r on that copy right away with Unit.
 */
package unnamed;

public final class CacheKeyCleanup extends SteppedSuspendLambda implements Function2Ref {
    public Object scope;
    public final long cacheKey;

    public CacheKeyCleanup(long j, FrameContinuation continuation) {
        super(2, continuation);
        this.cacheKey = j;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        NodeCoordinates coordinates = (NodeCoordinates) obj;
        CacheKeyCleanup cleanup = (CacheKeyCleanup) p((FrameContinuation) obj2, coordinates);
        UnitRef unit = UnitRef.a;
        cleanup.r(unit);
        return unit;
    }

    @Override
    public final FrameContinuation p(FrameContinuation continuation, Object obj) {
        CacheKeyCleanup cleanup = new CacheKeyCleanup(this.cacheKey, continuation);
        // r casts scope to NodeCoordinates, so it must run on a copy made by p, which stores the
        // coordinates here.
        cleanup.scope = obj;
        return cleanup;
    }

    @Override
    public final Object r(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SourceHolder sourceHolder = ((NodeCoordinates) this.scope).a;
        sourceHolder.d(sourceHolder.k, this.cacheKey, 1);
        return UnitRef.a;
    }
}
