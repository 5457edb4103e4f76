// Stand-in for a locale of the Compose text locale list (compile-level; members no job reaches throw).
package unnamed;

public class LocaleEntry {
    public final java.util.Locale locale;

    public LocaleEntry(java.util.Locale locale) {
        this.locale = locale;
    }
}
