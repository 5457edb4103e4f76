// Stand-in for the Compose UI: the pointer-input block of Modifier.pointerInput; pointer input is not fed to it here (clicks go through Views).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
