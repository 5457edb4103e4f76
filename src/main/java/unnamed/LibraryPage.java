/*
 * Holds one page of library entries plus the offset of the next page. A null offset means there is
 * no further page, which getHasMore reports. getNext and getNextPage return that same field.
 * equals, hashCode and toString cover both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class LibraryPage<T> {
	public final ArrayList<T> items;
	public final Integer nextOffset;

	public LibraryPage(ArrayList<T> arrayList, Integer num) {
		this.items = arrayList;
		this.nextOffset = num;
	}

	public final Integer getNext() {
		return nextOffset;
	}

	public final Integer getNextPage() {
		return nextOffset;
	}

	public final ArrayList<T> getEntries() {
		return items;
	}

	public final boolean getHasMore() {
		return nextOffset != null;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof LibraryPage) {
			LibraryPage libraryPage = (LibraryPage) obj;
			// equalsSafe handles the nullable offset, so two last pages with equal items compare
			// equal.
			if (this.items.equals(libraryPage.items) && ObjectUtils.equalsSafe(this.nextOffset, libraryPage.nextOffset)) {
				return true;
			}
		}
		return false;
	}

	public final int hashCode() {
		int hashCode = this.items.hashCode() * 31;
		Integer num = this.nextOffset;
		// A null offset contributes 0, so the hash of a last page is items.hashCode() * 31.
		return hashCode + (num == null ? 0 : num.hashCode());
	}

	public final String toString() {
		return "LibraryPage(items=" + this.items + ", nextOffset=" + this.nextOffset + ")";
	}
}
