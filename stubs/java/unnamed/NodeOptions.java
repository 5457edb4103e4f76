// Stand-in for Compose Material3: RadioButtonColors (the toggles take the theme's colors here).
package unnamed;

public class NodeOptions {
}
