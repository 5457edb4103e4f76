/*
 * Holds one Preferences instance in a public final field.
 */
package unnamed;

public final class ConfigHolder {

    public final Preferences config;

    public ConfigHolder(Preferences config) {
        this.config = config;
    }
}
