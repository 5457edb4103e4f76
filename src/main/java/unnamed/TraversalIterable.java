/*
 * Iterable source with three kinds, chosen by constructor: a char sequence with a two-argument
 * visitor, a file with BOTTOM_UP order, or a computable with a one-argument visitor. Each
 * iterator() call builds a fresh iterator of the matching kind over this object.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class TraversalIterable implements SequenceSource {
	public final byte kind;
	public final Object source;
	public final Object visitor;

	public TraversalIterable(File file) {
		this.kind = (byte) 1;
		this.source = file;
		this.visitor = TraversalOrder.BOTTOM_UP;
	}

	public TraversalIterable(CharSequence charSequence, Action2 action) {
		this.kind = (byte) 0;
		// A null char sequence fails here at construction rather than later during iteration.
		charSequence.getClass();
		this.source = charSequence;
		this.visitor = action;
	}

	@Override
	public final Iterator iterator() {
		Iterator iterator;
		switch (this.kind) {
			case 0:
				iterator = new CharSequenceIterator(this);
				break;
			case 1:
				iterator = new FileIterator(this);
				break;
			default:
				// Kind 2, from the computable constructor, reaches this default branch.
				iterator = new ComputableIterator(this);
				break;
		}
		return iterator;
	}

	public TraversalIterable(Computable computable, Action1 action) {
		this.kind = (byte) 2;
		this.source = computable;
		this.visitor = action;
	}
}
