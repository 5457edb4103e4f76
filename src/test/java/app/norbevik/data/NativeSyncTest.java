/*
 * Drives two native libraries through sync with the test playing the server. enrollPair enrolls
 * library a, accepts its enrollment as revision 1 and opens b from a sync-ready export of a.
 * Pending changes travel by propose, which accepts the open library's proposal and returns its
 * operations, and by receive, which replays those operations on the other library as one hosted
 * revision. Canonical ids are set equal to local ids throughout, so one item id reads the same
 * item in both libraries. Only one library is open at a time, so each step calls openLibrary
 * before working on a or b.
 */
package app.norbevik.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Two libraries on one machine, with the test playing the sync server. */
public class NativeSyncTest extends NativeTestSupport {
    /**
     * Set by enrollPair: the two library paths, the movie's id, and a's installation id, which
     * receive needs when replaying a's operations on b.
     */
    String a, b, movie, installationA;

    /** Enrolls library a with one movie, then opens b from a's sync-ready export. */
    void enrollPair() throws Exception {
        a = create("a");
        movie = add("movie", "Heat", null, null);
        JSONObject enrollment = data(NativeLibrary::prepareSyncEnrollment, new JSONObject());
        // Preparing the enrollment twice must give the same enrollment id, so the second call does
        // not start a new enrollment.
        assertEquals(enrollment.getString("id"), data(NativeLibrary::prepareSyncEnrollment, new JSONObject()).getString("id"));
        installationA = enrollment.getString("installation_id");
        JSONArray entities = new JSONArray();
        JSONArray ops = enrollment.getJSONArray("operations");
        for (int i = 0; i < ops.length(); i++) {
            JSONObject op = ops.getJSONObject(i);
            // Each enrollment operation becomes a checkpoint entity whose canonical id is its
            // local id, the same rule accepted uses for its mappings.
            entities.put(q("kind", op.get("kind"), "canonical_id", op.get("local_id"), "fields", op.get("fields")));
        }
        String checkpoint = write(q("library_id", "lib", "revision", 1, "entities", entities));
        // The checkpoint written at revision 1 is passed with the acceptance, so a holds the
        // hosted snapshot before it is copied.
        data(NativeLibrary::applySyncAcceptance, q("library_id", "lib", "outcome", accepted(1, ops),
                "checkpoint_path", checkpoint));
        b = path("b");
        // b starts as a copy of a taken after acceptance, and is then activated as its own
        // installation with its cursor at the checkpoint's revision 1.
        NativeLibrary.exportSyncReady(b);
        NativeLibrary.openLibrary(b);
        data(NativeLibrary::activateSyncInstallation, q("library_id", "lib", "installation_id", "inst-b", "cursor", 1));
        JSONObject status = data(NativeLibrary::readSyncStatus, new JSONObject());
        assertEquals("inst-b", status.getString("installation_id"));
        assertFalse(status.getBoolean("checkpoint_required"));
    }

    /**
     * Builds an accepted outcome at the given revision; only create operations get a mapping, each
     * to an identical canonical id, and other operations get none.
     */
    static JSONObject accepted(long revision, JSONArray ops) throws Exception {
        JSONArray mappings = new JSONArray();
        for (int i = 0; i < ops.length(); i++) {
            JSONObject op = ops.getJSONObject(i);
            if (op.getString("op").equals("create"))
                mappings.put(q("kind", op.get("kind"), "local_id", op.get("local_id"), "canonical_id", op.get("local_id")));
        }
        return q("transaction", q("state", "accepted", "canonical_revision", revision), "mappings", mappings);
    }

    /** Submits the pending proposal of the open library, accepted as the given revision. */
    JSONArray propose(long revision) throws Exception {
        // With nothing pending the proposal is JSON null, so getJSONObject throws here; callers
        // must have a pending change first.
        JSONObject proposal = data(NativeLibrary::readPendingSyncProposal, new JSONObject()).getJSONObject("proposal");
        JSONArray ops = proposal.getJSONArray("operations");
        data(NativeLibrary::applySyncAcceptance, q("library_id", "lib", "outcome", accepted(revision, ops)));
        // The operations are returned so receive can replay them on the other library.
        return ops;
    }

    void receive(long revision, String installation, JSONArray ops) throws Exception {
        JSONArray canonical = new JSONArray();
        for (int i = 0; i < ops.length(); i++) {
            // Each operation is copied through its JSON text, so filling in canonical ids below
            // leaves the caller's array unchanged.
            JSONObject op = new JSONObject(ops.getJSONObject(i).toString());
            // isNull is true for a missing key as well as for JSON null, so both cases get the
            // local id as canonical id.
            if (op.isNull("canonical_id")) op.put("canonical_id", op.get("local_id"));
            canonical.put(op);
        }
        JSONObject page = q("revisions", new JSONArray().put(q("revision", revision, "installation_id", installation,
                "operations", canonical)));
        // The page holds exactly one revision, so exactly one must be applied.
        assertEquals(1, data(NativeLibrary::applySyncRevisionPage, q("library_id", "lib", "page_path", write(page)))
                .getInt("applied"));
    }

    void retitle(String title) throws Exception {
        // The sortable title stays Heat on every call, so only the title differs between edits.
        data(NativeLibrary::updateItem, q("id", movie, "fields", q("kind", "movie", "title", title, "sortable_title", "Heat",
                "number", null, "duration_seconds", null, "date_seconds", null)));
    }

    @Test
    public void changesTravelBetweenTwoLibrariesThroughProposalsAndRevisions() throws Exception {
        enrollPair();
        String ronin = add("movie", "Ronin", null, null);
        NativeLibrary.openLibrary(a);
        retitle("Heat (1995)");
        // The retitle is a's only pending change; accepting it as revision 2 empties the queue.
        assertEquals(1, data(NativeLibrary::readSyncStatus, new JSONObject()).getLong("pending_count"));
        JSONArray fromA = propose(2);
        assertEquals(0, data(NativeLibrary::readSyncStatus, new JSONObject()).getLong("pending_count"));

        NativeLibrary.openLibrary(b);
        // b applies a's revision 2 while its own Ronin create is still pending, then proposes that
        // create as revision 3.
        receive(2, installationA, fromA);
        assertEquals("Heat (1995)", item(movie, "movie").getString("title"));
        JSONArray fromB = propose(3);

        NativeLibrary.openLibrary(a);
        receive(3, "inst-b", fromB);
        // Ronin can be read in a under b's id because its canonical id equals the local id it had
        // in b.
        assertEquals("Ronin", item(ronin, "movie").getString("title"));
        JSONObject status = data(NativeLibrary::readSyncStatus, new JSONObject());
        // After applying revision 3 from b, a's cursor is 3 and nothing is left to propose.
        assertEquals(3, status.getLong("hosted_cursor"));
        assertEquals(0, status.getLong("pending_count"));
        assertTrue(data(NativeLibrary::readPendingSyncProposal, new JSONObject()).isNull("proposal"));
    }

    @Test
    public void fieldChangedOnBothSidesBecomesAConflictSettledEitherWay() throws Exception {
        enrollPair();
        retitle("Heat: B");
        NativeLibrary.openLibrary(a);
        retitle("Heat: A");
        JSONArray fromA = propose(2);
        NativeLibrary.openLibrary(b);
        receive(2, installationA, fromA);
        // b keeps its own pending title, Heat: B, instead of taking a's value from revision 2.
        assertEquals("Heat: B", item(movie, "movie").getString("title"));

        // b's pending change still has the enrolled title Heat as its base; the server answers it
        // with a clash against a's Heat: A.
        conflict("Heat", "Heat: A");
        JSONObject status = data(NativeLibrary::readSyncStatus, new JSONObject());
        assertEquals(1, status.getLong("conflict_count"));
        // The conflicted operation no longer counts as pending.
        assertEquals(0, status.getLong("pending_count"));
        JSONObject row = data(NativeLibrary::readConflicts, q("offset", 0, "limit", 100)).getJSONArray("items").getJSONObject(0);
        assertEquals("title", row.getJSONObject("target").getString("name"));
        // Both sides are stored as JSON text, so the titles keep their quotes.
        assertEquals("\"Heat: B\"", row.getString("local_json"));
        assertEquals("\"Heat: A\"", row.getString("hosted_json"));
        // Discarding the local side makes the hosted value the item's title.
        data(NativeLibrary::discardSyncConflict, q("id", row.getString("id")));
        assertEquals("Heat: A", item(movie, "movie").getString("title"));
        assertEquals(0, data(NativeLibrary::readSyncStatus, new JSONObject()).getLong("conflict_count"));

        retitle("Heat: B again");
        // After the discard the base is Heat: A, the value taken from the host.
        conflict("Heat: A", "Heat: A2");
        String id = data(NativeLibrary::readConflicts, q("offset", 0, "limit", 100)).getJSONArray("items")
                .getJSONObject(0).getString("id");
        // Retrying with an explicit value writes it locally and queues a new proposal whose base
        // is the clash's hosted value, Heat: A2.
        data(NativeLibrary::retrySyncConflict, q("id", id, "resolution", q("value", "Heat: edited")));
        assertEquals("Heat: edited", item(movie, "movie").getString("title"));
        JSONObject op = data(NativeLibrary::readPendingSyncProposal, new JSONObject()).getJSONObject("proposal")
                .getJSONArray("operations").getJSONObject(0);
        assertEquals("Heat: edited", op.getJSONObject("fields").getString("title"));
        assertEquals("Heat: A2", op.getJSONObject("base").getString("title"));
    }

    /** Submits the open library's proposal and answers that its title clashed. */
    void conflict(String base, String hosted) throws Exception {
        JSONObject proposal = data(NativeLibrary::readPendingSyncProposal, new JSONObject()).getJSONObject("proposal");
        JSONObject op = proposal.getJSONArray("operations").getJSONObject(0);
        // The clash is answered only after checking that the library built its first operation on
        // the expected base title.
        assertEquals(base, op.getJSONObject("base").getString("title"));
        JSONObject clash = q("op_id", op.get("op_id"), "target", q("kind", "field", "name", "title"),
                "base", base, "hosted", hosted);
        data(NativeLibrary::applySyncConflict, q("outcome", q("transaction", q("state", "conflicted",
                "canonical_revision", 2), "conflicts", new JSONArray().put(clash))));
    }
}
