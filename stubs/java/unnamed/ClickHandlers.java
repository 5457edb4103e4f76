// Stand-in for Compose Material3: the catalog and rename screens' shared labels (the first commit's ComposeBlockLambda cases where they say it).
package unnamed;

public interface ClickHandlers {
    Callback allChipLabel = Material.label(27);
    Callback confirmContent = Material.label(20);
    Callback retryContent = Material.label(6);
    Callback searchLabel = Material.label(12);
    Callback searchPlaceholder = Material.label(12);
    Callback titleFieldLabel = Material.iconLabel(-2, app.norbevik.R.string.edit_title);
}
