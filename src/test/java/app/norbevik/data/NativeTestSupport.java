/*
 * Gives each native test its own temporary folder and helpers that wrap a query in a version 1
 * request, pass it to a NativeLibrary entry point as text and unpack the reply. data and error
 * assert which kind of reply came back, q builds queries from key-value pairs, and closeLibrary
 * runs after each test so the next one starts with no library open.
 */
package app.norbevik.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Calls the native library the way LibraryBridge does, one temp directory per test. */
public abstract class NativeTestSupport {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Matches NativeLibrary entry points that take and return JSON text, so they can be passed as
     * method references.
     */
    interface Call {
        String run(String request);
    }

    @After
    public void closeLibrary() {
        NativeLibrary.closeLibrary();
    }

    String create(String name) {
        NativeLibrary.initialize(dir.getRoot().getPath(), dir.getRoot().getPath());
        String path = path(name);
        NativeLibrary.createLibrary(path);
        return path;
    }

    String path(String name) {
        return new File(dir.getRoot(), "profile-" + name + ".sqlite").getPath();
    }

    String write(JSONObject json) throws Exception {
        // Files written here hold checkpoints and revision pages, which the native calls take by
        // path.
        File file = dir.newFile();
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    static JSONObject reply(Call call, JSONObject query) throws JSONException {
        return new JSONObject(call.run(new JSONObject().put("version", 1).put("query", query).toString()));
    }

    static JSONObject data(Call call, JSONObject query) throws JSONException {
        JSONObject reply = reply(call, query);
        // The whole reply becomes the failure message, so an unexpected error shows its code and
        // details.
        assertFalse(reply.toString(), reply.has("error"));
        return reply.getJSONObject("data");
    }

    static String error(Call call, JSONObject query) throws JSONException {
        JSONObject reply = reply(call, query);
        assertTrue(reply.toString(), reply.has("error"));
        return reply.getJSONObject("error").getString("code");
    }

    static JSONObject q(Object... pairs) throws JSONException {
        JSONObject object = new JSONObject();
        // Keys and values alternate; a null value becomes JSONObject.NULL because org.json's put
        // with null removes the key instead of storing JSON null.
        for (int i = 0; i < pairs.length; i += 2) object.put((String) pairs[i], pairs[i + 1] == null ? JSONObject.NULL : pairs[i + 1]);
        return object;
    }

    static String add(String kind, String title, Long number, String parent) throws JSONException {
        JSONObject fields = q("kind", kind, "title", title, "sortable_title", null, "number", number,
                "duration_seconds", null, "date_seconds", null);
        JSONObject request = q("fields", fields);
        // parent_id is sent only when a parent is given, so top-level items carry no such key.
        if (parent != null) request.put("parent_id", parent);
        return data(NativeLibrary::createItem, request).getString("id");
    }

    static JSONObject item(String id, String kind) throws JSONException {
        return data(NativeLibrary::readItem, q("id", id, "kind", kind));
    }
}
