// Stand-in for the Compose Material3: ListItemColors under this name (list items take the theme's).
package unnamed;

public interface PanelStyle {
}
