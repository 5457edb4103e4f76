package unnamed;

import org.json.JSONObject;

/** A 2xx JSON reply: the body (a top-level array comes wrapped as {"data":[...]}) and the session cookie it set, if any. */
public final class JsonResponse {
    public final JSONObject body;
    public final JSONObject json;
    public final String sessionToken;

    public JsonResponse(JSONObject body, String sessionToken) {
        this.body = body;
        this.json = body;
        this.sessionToken = sessionToken;
    }
}
