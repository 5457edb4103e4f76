/*
 * Declares static native entry points backed by the norbevik_android shared library. The library
 * loads in the static initializer, so the first use of INSTANCE or of any method loads it once.
 * All but four methods return a string; closeLibrary takes no argument, initialize takes a data
 * directory and a configuration string, and every other method takes a single request string.
 */
package app.norbevik.data;

/** Raw JNI boundary to the native library; requests and results are passed as strings. */
public final class NativeLibrary {
    public static final int $stable = 0;
    /**
     * The only instance, since the constructor is private; it holds no state because every method
     * is static.
     */
    public static final NativeLibrary INSTANCE = new NativeLibrary();

    private NativeLibrary() {
    }

    static {
        // If the library cannot be loaded, the error is thrown from class initialization and every
        // later use of this class fails as well.
        System.loadLibrary("norbevik_android");
    }

    /**
     * No argument or result is parsed or checked on the Java side, so the string formats are set
     * entirely by the native code. Renaming a method or moving this class changes the name the
     * runtime binds to, so the native side must change with it.
     */
    public static final native void initialize(String dataDirectory, String configJson);

    /**
     * Each call passes one request string and returns the native side's result string unchanged.
     */
    public static final native String activateSyncInstallation(String requestJson);
    public static final native String addHistory(String requestJson);
    public static final native String applySyncAcceptance(String requestJson);
    public static final native String applySyncCheckpoint(String requestJson);
    public static final native String applySyncConflict(String requestJson);
    public static final native String applySyncRevisionPage(String requestJson);
    /**
     * closeLibrary, like initialize and the two export methods, returns nothing, so callers get no
     * result string from these calls.
     */
    public static final native void closeLibrary();
    public static final native String createItem(String requestJson);
    public static final native String createLibrary(String requestJson);
    public static final native String deleteItem(String requestJson);
    public static final native String deleteProviderMapping(String requestJson);
    public static final native String discardStructuralSyncConflict(String requestJson);
    public static final native String discardSyncConflict(String requestJson);
    /**
     * The export calls take a request string but give back no value, unlike most methods here.
     */
    public static final native void exportPortable(String requestJson);
    public static final native void exportSyncReady(String requestJson);
    public static final native String importMovie(String requestJson);
    public static final native String importShow(String requestJson);
    public static final native String openLibrary(String requestJson);
    public static final native String prepareSyncEnrollment(String requestJson);
    public static final native String readCanonicalItemIds(String requestJson);
    public static final native String readCatalog(String requestJson);
    public static final native String readChildren(String requestJson);
    public static final native String readConflicts(String requestJson);
    public static final native String readDashboard(String requestJson);
    public static final native String readHistory(String requestJson);
    public static final native String readIncomplete(String requestJson);
    public static final native String readItem(String requestJson);
    public static final native String readPendingSyncProposal(String requestJson);
    public static final native String readProgress(String requestJson);
    public static final native String readProviders(String requestJson);
    public static final native String readSeriesMembers(String requestJson);
    public static final native String readSyncStatus(String requestJson);
    public static final native String readUpcoming(String requestJson);
    public static final native String readYearReview(String requestJson);
    public static final native String reorderItems(String requestJson);
    public static final native String retractHistory(String requestJson);
    public static final native String retrySyncConflict(String requestJson);
    public static final native String setDecomposition(String requestJson);
    public static final native String setItemNote(String requestJson);
    public static final native String setMediaMetadata(String requestJson);
    public static final native String setMembership(String requestJson);
    public static final native String setOnHold(String requestJson);
    public static final native String setProviderIds(String requestJson);
    public static final native String setProviderMapping(String requestJson);
    public static final native String updateItem(String requestJson);
    public static final native String watchContainer(String requestJson);
}
