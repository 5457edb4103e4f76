// Stand-in for the Compose text locale list (compile-level; members no job reaches throw).
package unnamed;

public class LocaleSnapshot {
    public final java.util.List<LocaleEntry> locales;

    public LocaleSnapshot(java.util.List<LocaleEntry> locales) {
        this.locales = locales;
    }
}
