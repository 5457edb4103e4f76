package unnamed;

/** Stand-in for WorkManager's Logger: the log tag with its prefix, at most 23 characters. */
public final class Logger {
    private Logger() {
    }

    public static String tag(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
