// Stand-in sync server: one HTTP answer (status, type, headers, body).
package app.norbevik.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    final int status;
    final String type;
    final byte[] body;
    final File file;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String type, byte[] body, File file) {
        this.status = status;
        this.type = type;
        this.body = body;
        this.file = file;
    }

    static Reply json(int status, Object value) {
        String text = value instanceof String ? (String) value : Json.write(value);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
    }

    static Reply ok(Object value) {
        return json(200, value);
    }

    static Reply error(int status, String key) {
        return json(status, Json.obj("key", key));
    }

    static Reply bytes(int status, String type, byte[] body) {
        return new Reply(status, type, body, null);
    }

    /** A file streamed as the body and deleted once sent. */
    static Reply file(String type, File file) {
        return new Reply(200, type, null, file);
    }

    Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
