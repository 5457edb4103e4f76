/*
 * Presents the characters of a CharSequence, from index 0 up to a caller-given end offset, as a
 * java.text.CharacterIterator. Every navigation method reads and moves the one mutable position
 * field, and current() reports DONE when that position sits at the end offset. Characters at or
 * beyond endOffset are never read, even if the text is longer.
 */
package unnamed;

import java.text.CharacterIterator;

/**
 * The adapter class for CharSequence as CharacterIterator.
 */
public final class CharSequenceCharacterIterator implements CharacterIterator {

    public final CharSequence text;

    public int position = 0;

    public final int endOffset;

    public CharSequenceCharacterIterator(CharSequence text, int endOffset) {
        this.text = text;
        this.endOffset = endOffset;

        position = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        // The end offset is a valid resting position with no character, so it maps to DONE rather
        // than to charAt.
        return position == endOffset ? DONE : text.charAt(position);
    }

    @Override
    public final char first() {
        position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endOffset;
    }

    @Override
    public final int getIndex() {
        return position;
    }

    @Override
    public final char last() {
        if (endOffset == 0) {
            position = endOffset;
            return DONE;
        } else {
            position = endOffset - 1;
            return text.charAt(position);
        }
    }

    @Override
    public final char next() {
        position++;
        // Stepping past the last character clamps position to endOffset. A later previous() then
        // returns the last character again.
        if (position >= endOffset) {
            position = endOffset;
            return DONE;
        } else {
            return text.charAt(position);
        }
    }

    @Override
    public final char previous() {
        // At index 0 the position stays put and DONE is returned. The index never goes negative.
        if (position <= 0) return DONE;
        position--;
        return text.charAt(position);
    }

    @Override
    public final char setIndex(int position) {
        // Positions from 0 through endOffset are accepted; endOffset itself is allowed and reads
        // as DONE through current().
        if (position > endOffset || position < 0) {
            CoroutineGuard.fail("invalid position");
            return '\0';
        }
        this.position = position;
        return current();
    }
}
