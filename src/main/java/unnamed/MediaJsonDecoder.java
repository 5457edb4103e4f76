/*
 * One SyncStep whose kind byte, fixed at construction, selects a conversion. Kinds 0 and 6 map a
 * LibraryItem to the label "media" and kind 5 maps it to its itemId. Kinds 1 to 4, 7 and 8 pass an
 * ApiResponse to ResponseHandler.handle. The remaining kinds read a JSONObject into values such as
 * EntityRef, IncompleteShow, SyncStatus, ShowRef, a string map, a count or a LibraryConflict. Kind
 * 12 nests a kind 22 decoder to parse a whole list through JsonUtil.parseList, and anything thrown
 * leaves invoke through sneakyThrow.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONObject;

public final class MediaJsonDecoder implements SyncStep {
    public final byte kind;

    /**
     * Selects kind 10, whose branch parses the item through the static
     * LibraryBridge.parseLibraryItem.
     */
    public MediaJsonDecoder(LibraryBridge bridge) {
        kind = 10;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            MediaKindResolver companion = MediaType.Companion;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0 -> {
                    ((LibraryItem) obj).getClass();
                    return "media";
                }
                case 1 -> {
                    ApiResponse apiResponse = (ApiResponse) obj;
                    apiResponse.getClass();
                    ResponseHandler.handle(apiResponse);
                    return unit;
                }
                case 2 -> {
                    ApiResponse apiResponse2 = (ApiResponse) obj;
                    apiResponse2.getClass();
                    ResponseHandler.handle(apiResponse2);
                    return unit;
                }
                case 3 -> {
                    ApiResponse apiResponse3 = (ApiResponse) obj;
                    apiResponse3.getClass();
                    ResponseHandler.handle(apiResponse3);
                    return unit;
                }
                case 4 -> {
                    ApiResponse apiResponse4 = (ApiResponse) obj;
                    apiResponse4.getClass();
                    ResponseHandler.handle(apiResponse4);
                    return unit;
                }
                case 5 -> {
                    LibraryItem libraryItem = (LibraryItem) obj;
                    libraryItem.getClass();
                    return libraryItem.itemId;
                }
                case 6 -> {
                    ((LibraryItem) obj).getClass();
                    return "media";
                }
                case 7 -> {
                    ApiResponse apiResponse5 = (ApiResponse) obj;
                    apiResponse5.getClass();
                    ResponseHandler.handle(apiResponse5);
                    return unit;
                }
                case 8 -> {
                    ApiResponse apiResponse6 = (ApiResponse) obj;
                    apiResponse6.getClass();
                    ResponseHandler.handle(apiResponse6);
                    return unit;
                }
                case 9 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    // getString and the other get accessors throw JSONException when a key is
                    // absent, so id and kind are both required. MediaKindResolver.parse turns the
                    // kind text into a MediaType.
                    String entityId = json.getString("id");
                    entityId.getClass();
                    String kind2 = json.getString("kind");
                    kind2.getClass();
                    companion.getClass();
                    MediaType mediaType = MediaKindResolver.parse(kind2);
                    return new EntityRef(entityId, mediaType);
                }
                case 10 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    // next_episode and item must both be objects. The item is parsed first, then
                    // the three progress counts, then the episode reference.
                    JSONObject next = json.getJSONObject("next_episode");
                    JSONObject itemJson = json.getJSONObject("item");
                    itemJson.getClass();
                    LibraryItem item = LibraryBridge.parseLibraryItem(itemJson);
                    long watched = json.getLong("watched");
                    long total = json.getLong("total");
                    long dropped = json.getLong("dropped");
                    String entityId2 = next.getString("id");
                    entityId2.getClass();
                    // title is the only optional field here and is read through
                    // JsonUtil.optString; season_number and episode_number are required longs.
                    String s1 = JsonUtil.optString(next, "title");
                    long seasonNumber = next.getLong("season_number");
                    long episodeNumber = next.getLong("episode_number");
                    EpisodeRef episodeRef = new EpisodeRef(entityId2, s1, seasonNumber, episodeNumber);
                    return new IncompleteShow(item, watched, total, dropped, episodeRef);
                }
                case 11 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    long protocolVersion = json.getLong("protocol_version");
                    // library_id and installation_id are optional. protocol_version,
                    // hosted_cursor, checkpoint_required, pending_count and conflict_count must
                    // all be present.
                    String libraryId = JsonUtil.optString(json, "library_id");
                    String installationId = JsonUtil.optString(json, "installation_id");
                    long hostedCursor = json.getLong("hosted_cursor");
                    boolean checkpointRequired = json.getBoolean("checkpoint_required");
                    long pendingCount = json.getLong("pending_count");
                    long conflictCount = json.getLong("conflict_count");
                    return new SyncStatus(protocolVersion, libraryId, installationId, hostedCursor, checkpointRequired, pendingCount, conflictCount);
                }
                case 12 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    // Each list element is handed to a kind 22 decoder, which builds one
                    // LibraryConflict.
                    return JsonUtil.parseList(json, new MediaJsonDecoder((byte) 22));
                }
                case 13 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    // Copies every top-level key in iterator order. Each value is read with
                    // getString, so the map holds text values only.
                    MapBuilder metadata = new MapBuilder();
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        key.getClass();
                        String value = json.getString(key);
                        value.getClass();
                        metadata.put(key, value);
                    }
                    return metadata.build();
                }
                case 14 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    String provider = json.getString("provider");
                    provider.getClass();
                    // Numbers are read as longs, provider is the only string, and all five keys
                    // are required.
                    long id = json.getLong("show_id");
                    long seasonId = json.getLong("season_id");
                    long seasonNumber = json.getLong("season_number");
                    long episodeNumber = json.getLong("episode_number");
                    return new ShowRef(provider, id, seasonId, seasonNumber, episodeNumber);
                }
                case 15 -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
                case 16 -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
                case 17 -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
                case 18 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    // Kinds 18 and 19 both return the required count as a boxed Integer.
                    return json.getInt("count");
                }
                case 19 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    return json.getInt("count");
                }
                case 20 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    String entityId3 = json.getString("id");
                    entityId3.getClass();
                    String kind3 = json.getString("kind");
                    kind3.getClass();
                    companion.getClass();
                    MediaType entityKind2 = MediaKindResolver.parse(kind3);
                    return new EntityRef(entityId3, entityKind2);
                }
                case 21 -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
                case 22 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    String originDeviceId = json.getString("id");
                    originDeviceId.getClass();
                    // target is a nested object whose kind decides the ConflictTarget. name is
                    // optional at this point and is checked for each kind below.
                    JSONObject targetJson = json.getJSONObject("target");
                    targetJson.getClass();
                    String kind4 = targetJson.getString("kind");
                    kind4.getClass();

                    String field = null;
                    if (targetJson.has("name")) {
                        field = targetJson.getString("name");
                    }

                    ConflictTarget target;
                    // Each hashCode case is confirmed with equals, so a different string that
                    // shares a hash still ends in Invalid conflict target.
                    switch (kind4.hashCode()) {
                        case -934952060:
                            // rebase and structure take no name. {"kind":"rebase"} gives
                            // RebaseTarget.INSTANCE, while {"kind":"rebase","name":"x"} is
                            // rejected as an unexpected field.
                            if (kind4.equals("rebase")) {
                                if (field != null) {
                                    CoroutineGuard.failArgument("Unexpected conflict field");
                                    return null;
                                }
                                target = RebaseTarget.INSTANCE;
                                break;
                            }
                            CoroutineGuard.failArgument("Invalid conflict target");
                            return null;
                        case 97427706:
                            // field needs a non-empty name that doesn't start with '$', compared
                            // case-sensitively. Name title gives FieldTarget("title"), while a
                            // missing name, "" or "$set" is an invalid field.
                            if (kind4.equals("field")) {
                                if (field != null) {
                                    if (field.length() != 0) {
                                        if (field.length() <= 0 || !kotlin.text.CharsKt.equals(field.charAt(0), '$', false)) {
                                            target = new FieldTarget(field);
                                            break;
                                        }
                                    }
                                }
                                CoroutineGuard.failArgument("Invalid conflict field");
                                return null;
                            }
                            CoroutineGuard.failArgument("Invalid conflict target");
                            return null;
                        case 144518515:
                            if (kind4.equals("structure")) {
                                if (field != null) {
                                    CoroutineGuard.failArgument("Unexpected conflict field");
                                    return null;
                                }
                                target = StructureTarget.INSTANCE;
                                break;
                            }
                            CoroutineGuard.failArgument("Invalid conflict target");
                            return null;
                        default:
                            // Unknown kinds, like every rejected case above, return null after
                            // reporting through CoroutineGuard.failArgument.
                            CoroutineGuard.failArgument("Invalid conflict target");
                            return null;
                    }

                    // The three JSON snapshots are kept as raw strings, not parsed, and all three
                    // are required.
                    String baseJson = json.getString("base_json");
                    baseJson.getClass();
                    String localJson = json.getString("local_json");
                    localJson.getClass();
                    String hostedJson = json.getString("hosted_json");
                    hostedJson.getClass();
                    return new LibraryConflict(originDeviceId, target, baseJson, localJson, hostedJson);
                }
                case 23 -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
                case 24 -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
                case 25 -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
                case 26 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    // optJSONObject returns null when proposal is missing or isn't an object, so
                    // kind 26 can yield null without throwing.
                    return json.optJSONObject("proposal");
                }
                case 27 -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
                case 28 -> {
                    JSONObject json = (JSONObject) obj;
                    json.getClass();
                    // Kind 28 passes the object through unchanged after the null check.
                    return json;
                }
                // Kinds 15 to 17, 21, 23 to 25 and 27, and any unlisted kind, only null-check the
                // object and return Unit.
                default -> {
                    ((JSONObject) obj).getClass();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only gives the catch a statement that ends
            // the method, and the Throwable keeps its own type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 12 uses this constructor to build its kind 22 element decoder. Any byte is accepted,
     * and bytes without a case fall to the Unit default.
     */
    public MediaJsonDecoder(byte kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions such as JSONException without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original Throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
