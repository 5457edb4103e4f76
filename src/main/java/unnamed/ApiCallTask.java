/*
 * Performs one account API call through the given ApiClient, chosen by mode. Mode 0 sends a GET to
 * endpoint and turns each object of the response's "data" array into a MediaEntry, returning the
 * list. Any other mode treats endpoint as a grant identifier, URL-encodes it, sends a DELETE under
 * /account/oauth-grants/ and returns Unit.
 */
package unnamed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiCallTask implements Computable {
    public final byte mode;
    public final ApiClient client;
    public final String endpoint;

    public ApiCallTask(ApiClient client, String endpoint, byte mode) {
        this.mode = mode;
        this.client = client;
        this.endpoint = endpoint;
    }

    @Override
    public Object compute() {
        try {
            switch(this.mode) {
                case 0: {
                    // getJSONArray throws when the body has no "data" array, and getJSONObject
                    // below throws on any element that is not an object.
                    JSONArray array = ApiClient.sendRequest$default(this.client, "GET", this.endpoint, null, null, 60).body.getJSONArray("data");
                    IndexRange indices = RangeUtils.range(0, array.length());
                    ArrayList list = new ArrayList(CollectionUtils2.capacityFor(indices));
                    Iterator iterator = indices.iterator();
                    while(true) {
                        RangeIterator rangeIterator = (RangeIterator)iterator;
                        if(!rangeIterator.hasNext) {
                            return list;
                        }
                        JSONObject item = array.getJSONObject(rangeIterator.nextInt());
                        // id and title must be present, while year, release_date and episode_count
                        // become null when missing or JSON null.
                        list.add(new MediaEntry(item.getLong("id"), Objects.requireNonNull(item.getString("title")), (item.isNull("year") ? null : item.getLong("year")), (item.isNull("release_date") ? null : item.getString("release_date")), (item.isNull("episode_count") ? null : item.getLong("episode_count"))));
                    }
                }
                default: {
                    // URLEncoder uses form encoding, so "a b/c" becomes "a+b%2Fc" in the path.
                    String encoded = URLEncoder.encode(this.endpoint, StandardCharsets.UTF_8.name());
                    ApiClient.sendRequest$default(this.client, "DELETE", "/account/oauth-grants/" + encoded, null, null, 60);
                    return Unit.INSTANCE;
                }
            }
        } catch(Throwable thrown) {
            // Every failure, checked ones included, leaves compute unwrapped rather than wrapped
            // in another exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
