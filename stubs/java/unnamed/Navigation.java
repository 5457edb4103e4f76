// Stand-in for Compose Material3: ListItemColors; the list rows take their colors from the theme, so no value is given to them here.
package unnamed;

public class Navigation {
}
