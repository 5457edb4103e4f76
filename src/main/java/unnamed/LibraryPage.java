package unnamed;

import java.util.ArrayList;

public final class LibraryPage {
	public final ArrayList items;
	public final Integer nextOffset;

	public LibraryPage(ArrayList arrayList, Integer num) {
		this.items = arrayList;
		this.nextOffset = num;
	}

	/**
	 * nextOffset may be null, so it is compared null-tolerantly.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof LibraryPage) {
			LibraryPage libraryPage = (LibraryPage) obj;
			if (this.items.equals(libraryPage.items) && ObjectUtils.equalsSafe(this.nextOffset, libraryPage.nextOffset)) {
				return true;
			}
		}
		return false;
	}

	public final int hashCode() {
		int hashCode = this.items.hashCode() * 31;
		Integer num = this.nextOffset;
		// A null offset hashes as 0, matching equals.
		return hashCode + (num == null ? 0 : num.hashCode());
	}

	public final String toString() {
		return "LibraryPage(items=" + this.items + ", nextOffset=" + this.nextOffset + ")";
	}
}
