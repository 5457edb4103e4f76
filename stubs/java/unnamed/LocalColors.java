// Stand-in for the Compose Material3 theme: the color local (MaterialColors.LOCAL) under this name.
package unnamed;

public interface LocalColors {
    LocalKey local = MaterialColors.LOCAL;
}
