/*
 * Final subclass of MediaBase that adds no members of its own.
 */
package unnamed;

public final class LibraryStub extends MediaBase {}
