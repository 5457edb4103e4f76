package unnamed;

/** A Kotlin function reference (KFunction), as the app casts it; AbstractCallback implements it. */
public interface KFunctionRef {
}
