package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Readers for the native library's replies. An absent key and an explicit null read the same.
 * A page is {"items":[...],"next_offset":int|null}; next_offset is null on the last page.
 */
public class JsonFields {

    public static Long optLong(JSONObject object, String key) throws JSONException {
        return object.isNull(key) ? null : Long.valueOf(object.getLong(key));
    }

    public static String optString(JSONObject object, String key) throws JSONException {
        return object.isNull(key) ? null : object.getString(key);
    }

    /** The value must be a string; null or any other type fails. */
    public static String requireString(JSONObject object, String key) throws JSONException {
        Object value = object.get(key);
        if (!(value instanceof String)) {
            throw new JSONException("Value at " + key + " is not a string.");
        }
        return (String) value;
    }

    public static LibraryPage parseObject(JSONObject object, Function1 decoder) throws JSONException {
        Integer nextOffset = object.isNull("next_offset") ? null : Integer.valueOf(object.getInt("next_offset"));
        return new LibraryPage(parseArray(object.getJSONArray("items"), decoder), nextOffset);
    }

    public static LibraryPage parseList(JSONObject object, Function1 decoder) throws JSONException {
        return parseObject(object, decoder);
    }

    /** Each element must be an object; decoder turns it into one list entry. */
    public static ArrayList parseArray(JSONArray array, Function1 decoder) throws JSONException {
        int length = array.length();
        ArrayList list = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            list.add(decoder.invoke(array.getJSONObject(i)));
        }
        return list;
    }
}
