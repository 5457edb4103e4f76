/*
 * An immutable chain of coroutine context elements in which each node holds one element and a
 * parent that is either another CombinedContext or, at the tail, a single element. Lookups walk
 * from the head toward the tail. fold visits the parent first, so the operation sees elements from
 * tail to head. minusKey rebuilds only the part of the chain above a removed element, and equality
 * compares elements by key regardless of their order.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext parent;
    public final ContextElement element;

    public CombinedContext(ContextElement element, CoroutineContext parent) {
        parent.getClass();
        this.parent = parent;
        this.element = element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) obj;
                // Counting starts at 2 because the last node holds its own element plus the tail,
                // and each further CombinedContext adds one: A over B over tail C moves the cursor
                // once and counts 3.
                int otherSize = 2;
                CombinedContext otherCursor = other;
                while (true) {
                    CoroutineContext next = otherCursor.parent;
                    if (next instanceof CombinedContext) {
                        otherCursor = (CombinedContext) next;
                    } else {
                        otherCursor = null;
                    }
                    if (otherCursor == null) {
                        break;
                    }
                    otherSize++;
                }
                int ownSize = 2;
                CombinedContext ownCursor = this;
                while (true) {
                    CoroutineContext next = ownCursor.parent;
                    if (next instanceof CombinedContext) {
                        ownCursor = (CombinedContext) next;
                    } else {
                        ownCursor = null;
                    }
                    if (ownCursor == null) {
                        break;
                    }
                    ownSize++;
                }
                // Sizes must match first, so a larger context that contains all of this one's
                // elements is still unequal.
                if (otherSize != ownSize) {
                    return false;
                }
                boolean matches;
                CombinedContext current = this;
                while (true) {
                    ContextElement currentElement = current.element;
                    // Each element is looked up in the other context by its own key and compared
                    // with areEqual, so chain order does not matter.
                    if (!ObjectUtils.areEqual(other.findElement(currentElement.getKey()), currentElement)) {
                        matches = false;
                        break;
                    }
                    CoroutineContext currentParent = current.parent;
                    if (currentParent instanceof CombinedContext) {
                        current = (CombinedContext) currentParent;
                    } else {
                        // The tail of this chain is treated as a ContextElement and checked like
                        // the rest.
                        currentParent.getClass();
                        ContextElement lastElement = (ContextElement) currentParent;
                        matches = ObjectUtils.areEqual(other.findElement(lastElement.getKey()), lastElement);
                        break;
                    }
                }
                if (matches) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.parent.hashCode() + this.element.hashCode();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        // Adding the empty context returns this unchanged; otherwise the other context's elements
        // are folded in one at a time, starting from this.
        if (coroutineContext == EmptyContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) coroutineContext.fold(new ContextLambdas((byte) 19), this);
    }

    @Override
    public final ContextElement findElement(ContextKey key) {
        CombinedContext combinedContext = this;
        key.getClass();
        while (true) {
            // Each node asks its own element first, so an element nearer the head wins over a
            // same-keyed one further down; the tail answers last and may return null.
            ContextElement found = combinedContext.element.findElement(key);
            if (found != null) {
                return found;
            }
            CoroutineContext coroutineContext = combinedContext.parent;
            if (!(coroutineContext instanceof CombinedContext)) {
                return coroutineContext.findElement(key);
            }
            combinedContext = (CombinedContext) coroutineContext;
        }
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        // The parent is folded first, so the tail element is passed to the operation before this
        // node's element.
        return operation.invoke(this.parent.fold(operation, initial), this.element);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        key.getClass();
        ContextElement ownElement = this.element;
        ContextElement found = ownElement.findElement(key);
        CoroutineContext coroutineContext = this.parent;
        // A match at this node returns the parent as is, dropping only this node.
        if (found != null) {
            return coroutineContext;
        }
        CoroutineContext minusKey = coroutineContext.minusKey(key);
        // An unchanged parent means the key was absent, so this same object is returned with no
        // allocation.
        if (minusKey == coroutineContext) {
            return this;
        }
        // When removal empties the parent, this node's element alone becomes the context.
        if (minusKey == EmptyContext.INSTANCE) {
            return ownElement;
        }
        return new CombinedContext(ownElement, minusKey);
    }

    @Override
    public final String toString() {
        // Elements are formatted by a fold that starts from an empty string, and the result is
        // wrapped in square brackets.
        return "[" + ((String) fold(new ContextFormatLambdas((byte) 0), "")) + "]";
    }
}
