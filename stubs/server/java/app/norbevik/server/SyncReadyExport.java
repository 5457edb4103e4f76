// Stand-in sync server: writes the sync-ready library.sqlite of a hosted library with the app's own
// native engine (a new library, the checkpoint applied, exportSyncReady), so the app opens it as is.
package app.norbevik.server;

import app.norbevik.data.NativeLibrary;

import java.io.File;
import java.util.Map;
import java.util.UUID;

final class SyncReadyExport {
    private SyncReadyExport() {
    }

    /** The file to send; the caller deletes it. The native engine holds one library at a time. */
    static synchronized File write(Map<String, Object> checkpoint, File dataDir) {
        File dir = new File(dataDir, "exports");
        dir.mkdirs();
        String name = UUID.randomUUID().toString();
        File cp = new File(dir, name + ".checkpoint.json");
        File work = new File(dir, name + ".work.sqlite");
        File out = new File(dir, name + ".sqlite");
        Store.save(cp, checkpoint);
        Object libraryId = checkpoint.get("library_id");
        try {
            NativeLibrary.createLibrary(work.getPath());
            try {
                call(NativeLibrary.activateSyncInstallation(envelope(Json.obj("library_id", libraryId,
                        "installation_id", "export-" + name, "cursor", 0L))));
                call(NativeLibrary.applySyncCheckpoint(envelope(Json.obj("library_id", libraryId,
                        "checkpoint_path", cp.getAbsolutePath()))));
                NativeLibrary.exportSyncReady(out.getPath());
            } finally {
                NativeLibrary.closeLibrary();
            }
            return out;
        } catch (LinkageError e) {
            System.err.println("sync-ready export needs the native library (-Djava.library.path): " + e);
            out.delete();
            throw new Refusal(503, "unavailable");
        } finally {
            cp.delete();
            for (String suffix : new String[]{"", "-wal", "-shm", "-journal"}) new File(work.getPath() + suffix).delete();
        }
    }

    private static String envelope(Map<String, Object> query) {
        return Json.write(Json.obj("version", 1L, "query", query));
    }

    private static void call(String reply) {
        Map<String, Object> error = Json.map(Json.object(reply).get("error"));
        if (error != null) throw new IllegalStateException("native engine: " + error.get("code"));
    }
}
