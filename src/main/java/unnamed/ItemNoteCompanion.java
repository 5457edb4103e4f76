package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemNoteCompanion extends NoteSource {

    /** The note may be absent or null; revision is required. */
    public ItemNote decode(JSONObject object) throws JSONException {
        return new ItemNote(JsonFields.optString(object, "note"), object.getLong("revision"));
    }
}
