// Stand-in for the Compose UI's PlatformTextInputModifierNode (its Modifier.Node is baseNode).
package unnamed

interface TextInputNode {
    val baseNode: ModifierNodeBase
}
