// Stand-in for Compose Material3: SwitchColors (the toggles take the theme's colors here).
package unnamed;

public class VmHolder {
}
