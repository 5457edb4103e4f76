/*
 * Splits a character sequence into lines on \n, \r or \r\n and returns each line as a String
 * without its break. hasNext scans ahead from start and caches the line end and break length; next
 * consumes that cached line. An empty text yields one empty line, and a text ending in a break
 * yields a final empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator, ResettableIterator {
	// 0 = next line not computed yet, 1 = next line ready, 2 = exhausted
	public byte state;
	public int start;
	public int end;
	// Length of the line break after the current line, -1 after the last line
	public int nextIndex;
	public final CharSequence text;

	public LineSplitIterator(CharSequence text) {
		this.text = text;
	}

	@Override
	public final boolean hasNext() {
		byte state = this.state;
		if (state != 0) {
			return state == 1;
		}

		int nextIndex = this.nextIndex;
		// Assumes a two-character \r\n break until the check below finds otherwise.
		int i = 2;
		if (nextIndex < 0) {
			this.state = 2;
			return false;
		}

		CharSequence charSequence = this.text;
		int length = charSequence.length();
		int i4 = this.start;
		int textLength = charSequence.length();
		while (true) {
			if (i4 >= textLength) {
				// No break before the end, so the line runs to the end of the text and -1 marks it
				// as the last line.
				i = -1;
				break;
			}

			char charAt = charSequence.charAt(i4);
			if (charAt != '\n' && charAt != '\r') {
				i4++;
				continue;
			}

			int following;
			if (charAt != '\r' || (following = i4 + 1) >= charSequence.length() || charSequence.charAt(following) != '\n') {
				i = 1;
			}

			length = i4;
			break;
		}

		this.state = 1;
		this.nextIndex = i;
		this.end = length;
		return true;
	}

	@Override
	public final Object next() {
		if (this.hasNext()) {
			this.state = 0;
			int i = this.end;
			int i2 = this.start;
			// Moves start past the line and its break; for "a\r\nb", end is 1 and nextIndex is 2,
			// so start becomes 3.
			this.start = this.nextIndex + i;
			CharSequence charSequence = this.text;
			return charSequence.subSequence(i2, i).toString();
		}

		CoroutineGuard.throwNoSuchElement();
		return null;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
