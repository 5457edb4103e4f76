// Stand-in for the Compose UI DialogProperties(mask, usePlatformDefaultWidth, decorFitsSystemWindows): dismissing by back press and by a tap outside are on.
package unnamed;

public class DialogOptions {
    public final boolean dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth, decorFitsSystemWindows;

    public DialogOptions(int defaults, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
    }
}
