/*
 * A marker interface that ties a type to Kotlin's mutable-set marker and adds no members.
 */
package unnamed;

public interface MutableSetMarker extends kotlin.jvm.internal.markers.KMutableSet {
}
