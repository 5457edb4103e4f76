/*
 * A marker interface that adds no members to Kotlin's KMappedMarker, so implementers only carry
 * the type.
 */
package unnamed;

public interface ResettableIterator extends kotlin.jvm.internal.markers.KMappedMarker {
}
