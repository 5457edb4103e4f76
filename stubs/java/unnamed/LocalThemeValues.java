// Stand-in for the Compose Material3 theme: the typography local under this name.
package unnamed;

public interface LocalThemeValues {
    LocalKey local = TextLocalsHolder.LOCAL_TYPOGRAPHY;
}
