// Stand-in for the Compose UI's current view configuration holder FlingBehavior reads (value: android.view.ViewConfiguration).
package unnamed

interface ScrollByOffset {
    val value: Any?
}
