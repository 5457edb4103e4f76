// Stand-in for the Compose Material3 theme: the color local (MaterialColors.LOCAL) under this name.
package unnamed;

public interface ThemeLocals {
    LocalKey COLORS = MaterialColors.LOCAL;
    LocalKey LocalTheme = MaterialColors.LOCAL;
    LocalKey colors = MaterialColors.LOCAL;
}
