package unnamed;

import org.json.JSONArray;

/** One entry of a JSON array, by index, formatted like the field's value. */
public final class JsonArrayItemFormatter implements Action2 {
    public final Object value;
    public final String field;
    public final byte kind;

    public JsonArrayItemFormatter(Object value, String field, byte kind) {
        this.value = value;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return SyncConflictUtils.formatJsonValue(((JSONArray) this.value).opt(((Number) index).intValue()), this.field);
    }
}
