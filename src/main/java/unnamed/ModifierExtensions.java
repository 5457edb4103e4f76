package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierExtensions {

    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final ChainableModifier clearedSemantics(ChainableModifier modifier, Function1Ref properties) {
        return modifier.c(new ClearedSemanticsElement(properties));
    }

    /**
     * Only semantics forwards the flag z; clearedSemantics builds ClearedSemanticsElement from properties alone.
     */
    public static final ChainableModifier semantics(ChainableModifier modifier, boolean z, Action2 properties) {
        return modifier.c(new SemanticsElement(properties, z));
    }

    /** semantics(mergeDescendants, properties) under the name three callers use (compose's SemanticsElement). */
    public static final ChainableModifier appendFlaggedModifier(Object modifier, boolean z, Object properties) {
        return ModifierElements.on(modifier, new SemanticsElement(properties, z));
    }
}
