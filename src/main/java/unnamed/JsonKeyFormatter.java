package unnamed;

import org.json.JSONObject;

/** One key of a JSON object as "key: value" for display. */
public final class JsonKeyFormatter implements Action2 {
    public final Object value;
    public final byte kind;

    public JsonKeyFormatter(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        String name = (String) key;
        return name + ": " + SyncConflictUtils.formatJsonValue(((JSONObject) this.value).opt(name), name);
    }
}
