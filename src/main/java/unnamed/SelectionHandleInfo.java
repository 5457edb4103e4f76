/*
 * Immutable value holding a selection handle, a packed position, an anchor and a visibility flag,
 * with equality, hashing and a text form over all four.
 */
package unnamed;

public final class SelectionHandleInfo {
	public final SelectionHandle handle;
	public final long position;
	public final Anchor anchor;
	public final boolean visible;

	public SelectionHandleInfo(SelectionHandle handle, long position, Anchor anchor, boolean visible) {
		this.handle = handle;
		this.position = position;
		this.anchor = anchor;
		this.visible = visible;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (obj instanceof SelectionHandleInfo) {
				SelectionHandleInfo info = (SelectionHandleInfo) obj;
				// handle and anchor are compared by reference, and position is compared through
				// PositionMath.equal rather than ==.
				if (this.handle == info.handle
						&& PositionMath.equal(this.position, info.position)
						&& this.anchor == info.anchor
						&& this.visible == info.visible) {
					return true;
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Uses the same four fields as equals, mixed with multiplier 31, with position folded in
		// by StringFormatter.hashLong.
		int i = this.handle.hashCode() * 31;
		int e = StringFormatter.hashLong(this.position, i, 31);
		int i1 = (this.anchor.hashCode() + e) * 31;
		return Boolean.hashCode(this.visible) + i1;
	}

	@Override
	public final String toString() {
		String s = PositionMath.format(this.position);
		return "SelectionHandleInfo(handle="
				+ this.handle
				+ ", position="
				+ s
				+ ", anchor="
				+ this.anchor
				+ ", visible="
				+ this.visible
				+ ")";
	}
}
