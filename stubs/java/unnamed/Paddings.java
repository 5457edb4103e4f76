// Stand-in for the Compose foundation: KeyboardOptions(capitalization, keyboardType, imeAction, mask) under this name.
package unnamed;

public class Paddings extends KeyboardConfig {
    public Paddings(int capitalization, int keyboardType, int imeAction, int defaults) { super(capitalization, keyboardType, imeAction, defaults); }
}
