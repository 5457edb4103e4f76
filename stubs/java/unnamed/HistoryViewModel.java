// Stand-in for Compose Material3: ListItemColors under the sync section's name (Navigation).
package unnamed;

public class HistoryViewModel extends Navigation {
}
