// Stand-in (merged holder): the thread id a snapshot records; the app's day composables join it.
package unnamed;

public class DayComposables {
    public static long currentId() { return Thread.currentThread().getId(); }
}
