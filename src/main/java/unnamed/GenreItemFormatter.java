package unnamed;

import org.json.JSONArray;

/** A genre list's entry by index, as the edit text shows it. */
public final class GenreItemFormatter implements Action2 {
    public final JSONArray array;
    public final byte kind;

    public GenreItemFormatter(JSONArray array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return this.array.opt(((Number) index).intValue()).toString();
    }
}
