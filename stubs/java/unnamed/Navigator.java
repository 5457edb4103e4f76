// Stand-in for Compose Material3: ListItemColors under the library rows' name (Navigation).
package unnamed;

public class Navigator extends Navigation {
}
