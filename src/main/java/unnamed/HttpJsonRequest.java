package unnamed;

import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpJsonRequest implements Computable {
    public final ApiClient client;

    public final String token;

    public final String method;

    public final JSONObject body;

    public final boolean authenticated;

    public final String endpoint;

    public final int readTimeout;

    public HttpJsonRequest(ApiClient client, String token, String method, JSONObject body, boolean authenticated,
            String endpoint, int readTimeout) {
        this.client = client;
        this.token = token;
        this.method = method;
        this.body = body;
        this.authenticated = authenticated;
        this.endpoint = endpoint;
        this.readTimeout = readTimeout;
    }

    @Override
    public final Object call() {
        try {
            ApiClient client = this.client;
            String token = this.token;
            String method = this.method;
            JSONObject body = this.body;
            boolean authenticated = this.authenticated;
            HttpURLConnection connection = client.openConnection(token, method, body, authenticated, this.endpoint,
                    true);
            // The body is read before the status check, so error responses still pass their text
            // to parseError.
            String text = ApiClient.readBody(connection, readTimeout);
            int responseCode = connection.getResponseCode();
            // Any status outside 200..299 throws. For example, 204 is accepted and 304 throws.
            if (200 > responseCode || responseCode >= 300) {
                throw ApiClient.parseError(connection.getResponseCode(), text, authenticated);
            }
            JSONObject object;
            try {
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    // Skip leading whitespace to see whether the body is a JSON array.
                    int length = text.length();
                    int index = 0;
                    CharSequence trimmed;
                    while (true) {
                        if (index >= length) {
                            trimmed = "";
                            break;
                        }
                        if (!Extensions.isWhitespace(text.charAt(index))) {
                            trimmed = text.subSequence(index, text.length());
                            break;
                        }
                        index++;
                    }
                    // A top-level array is wrapped under "data" so callers always get an object.
                    // For example, "[1,2]" becomes {"data":[1,2]}.
                    object = StringMatching.startsWith(trimmed.toString(), "[")
                            ? new JSONObject().put("data", new JSONArray(text))
                            : new JSONObject(text);
                } else {
                    // A blank body yields an empty object rather than a parse error.
                    object = new JSONObject();
                }
            } catch (Exception e) {
                // Any parse failure is reported as "invalid_response", and the underlying
                // exception is dropped.
                throw new AccountLinkedException("invalid_response");
            }
            // The header name match is case-insensitive. HttpURLConnection lists the status line
            // under a null key, which the loop skips.
            Iterator iterator = connection.getHeaderFields().entrySet().iterator();
            String cookie;
            Object found;
            String key;
            do {
                boolean hasNext = iterator.hasNext();
                cookie = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
                key = (String) ((Map.Entry) found).getKey();
            } while (key == null || !key.equalsIgnoreCase("set-cookie"));
            Map.Entry entry = (Map.Entry) found;
            if (entry != null) {
                List values = (List) entry.getValue();
                if (values != null) {
                    String firstValue = (String) kotlin.collections.CollectionsKt.firstOrNull(values);
                    if (firstValue != null) {
                        // Only the first Set-Cookie value is kept, cut at the first ';'. For
                        // example, "sid=abc; Path=/" becomes "sid=abc".
                        cookie = kotlin.text.StringsKt.substringBefore(firstValue, ';', firstValue);
                    }
                }
            }
            return new JsonResponse(object, cookie);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions leave call() without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
