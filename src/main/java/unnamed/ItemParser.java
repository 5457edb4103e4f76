package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Decodes the "details" object of an item and the reply of setMediaMetadata. */
public class ItemParser {

    /** genres and revision are required; the three texts may be absent or null. */
    public static MediaDetails parse(JSONObject object) throws JSONException {
        JSONArray genresArray = object.getJSONArray("genres");
        ArrayList<String> genres = new ArrayList<>(genresArray.length());
        for (int i = 0; i < genresArray.length(); i++) {
            genres.add(genresArray.getString(i));
        }
        return new MediaDetails(JsonFields.optString(object, "synopsis"), genres, JsonFields.optString(object, "original_language"), JsonFields.optString(object, "show_status"), object.getLong("revision"));
    }
}
