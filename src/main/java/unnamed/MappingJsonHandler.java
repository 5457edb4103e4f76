/*
 * A Function1Ref whose behavior is picked by a variant byte fixed at construction. h switches on
 * that byte to do one of several things: parse JSON into mapping or progress objects, find the
 * Activity behind a composition's context, take a throwable's cause, update a modifier node, or
 * just return Unit. The LibraryBridge constructor always picks variant 8, while the byte
 * constructor accepts any value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MappingJsonHandler implements Function1Ref {
    public final byte variant;

    /**
     * This constructor always selects variant 8, the provider-mappings parser.
     */
    public MappingJsonHandler(LibraryBridge libraryBridge) {
        this.variant = 8;
    }

    @Override
    public final Object h(Object obj) {
        try {
            byte b = this.variant;
            // Variants with no case body, and any byte above 28, return this Unit unchanged.
            Object result = UnitRef.a;
            switch (b) {
                case 0: {
                    // Variants 0 and 5 hand back the JSONObject they received.
                    JSONObject it = (JSONObject) obj;
                    result = it;
                    break;
                }
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5: {
                    JSONObject it = (JSONObject) obj;
                    result = it;
                    break;
                }
                case 6:
                    break;
                case 7: {
                    JSONObject json = (JSONObject) obj;
                    // getInt throws JSONException if applied is missing or cannot be read as a
                    // number.
                    result = Integer.valueOf(json.getInt("applied"));
                    break;
                }
                case 8: {
                    JSONObject json = (JSONObject) obj;
                    // direct_ids, effective_ids and episode_coordinates are required, and a
                    // missing one throws. The two bindings are read with optJSONObject and become
                    // null when absent.
                    JSONObject directIds = json.getJSONObject("direct_ids");
                    ItemIds item = LibraryBridge.parseExternalIds(directIds);
                    JSONObject effectiveIds = json.getJSONObject("effective_ids");
                    ItemIds item2 = LibraryBridge.parseExternalIds(effectiveIds);
                    JSONObject tmdbJson = json.optJSONObject("tmdb_binding");
                    // Once tmdb_binding is present, all five long fields must be there too, or
                    // getLong throws and the whole parse fails. mal_binding follows the same rule
                    // with its three fields.
                    TmdbBinding tmdbBinding = tmdbJson != null ? new TmdbBinding(tmdbJson.getLong("show_id"), tmdbJson.getLong("season_id"), tmdbJson.getLong("season_number"), tmdbJson.getLong("episode_start"), tmdbJson.getLong("episode_end")) : null;
                    JSONObject malJson = json.optJSONObject("mal_binding");
                    MalBinding malBinding = malJson != null ? new MalBinding(malJson.getLong("anime_id"), malJson.getLong("episode_start"), malJson.getLong("episode_end")) : null;
                    JSONArray coordinatesJson = json.getJSONArray("episode_coordinates");
                    // Each array element is decoded by a MediaJsonDecoder of variant 14.
                    ArrayList coordinates = JsonUtil.parseArray(coordinatesJson, new MediaJsonDecoder((byte) 14));
                    result = new ProviderMappings(item, item2, tmdbBinding, malBinding, coordinates);
                    break;
                }
                case 9: {
                    JSONObject json = (JSONObject) obj;
                    // All four progress fields are required; a missing one throws rather than
                    // defaulting.
                    result = new Details(json.getInt("watched"), json.getInt("total"), json.getInt("dropped"), json.getBoolean("complete"));
                    break;
                }
                case 10: {
                    ApiResponse ktorBuilder = (ApiResponse) obj;
                    // Variants 10 and 11 make the same call on the received builder and return
                    // Unit.
                    SemanticsProperties.setPassword(ktorBuilder);
                    break;
                }
                case 11: {
                    ApiResponse ktorBuilder = (ApiResponse) obj;
                    SemanticsProperties.setPassword(ktorBuilder);
                    break;
                }
                case 12:
                    break;
                case 13:
                    break;
                case 14: {
                    PersistentLocalMap node = (PersistentLocalMap) obj;
                    CompositionLocalRef localContext = AndroidCompositionLocals.LocalContext;
                    Object found = null;
                    // Walk the wrapped contexts until an Activity turns up
                    for (Context context = (Context) RuntimeShortcuts.currentValueOf(node, localContext); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                        if (context instanceof Activity) {
                            found = context;
                            break;
                        }
                    }
                    // If the chain reaches a context that is neither an Activity nor a
                    // ContextWrapper, found stays null and null is returned. The starting context
                    // is checked too, since an Activity is itself a ContextWrapper.
                    result = (Activity) found;
                    break;
                }
                case 15: {
                    Throwable throwable = (Throwable) obj;
                    // Returns null when the throwable has no cause.
                    result = throwable.getCause();
                    break;
                }
                case 16: {
                    KeyedModifierNode node = (KeyedModifierNode) obj;
                    // Acts only when B() is true and target.r is false; otherwise the node is left
                    // as it is.
                    if (node.B()) {
                        c71 target = node.e;
                        if (!target.r) {
                            Function1Ref block = node.d.e();
                            // A non-null c() only calls M0. A null block clears k, l and j before
                            // M0. Otherwise k and l are cleared, v0 runs, and only then is the
                            // block stored in j.
                            if (node.d.c() != null) {
                                target.M0();
                            } else if (block == null) {
                                target.k = null;
                                target.l = null;
                                target.j = null;
                                target.M0();
                            } else {
                                target.k = null;
                                target.l = null;
                                target.v0(node, 9223372034707292159L, 0L);
                                target.j = block;
                            }
                        }
                    }
                    break;
                }
                case 17: {
                    KeyedModifierNode node = (KeyedModifierNode) obj;
                    if (node.B()) {
                        // Nothing happens if the key is null, if target.u is null, or if the key
                        // has no entry in it.
                        NodeMapKey key = node.f;
                        if (key != null) {
                            c71 target = node.e;
                            KeyValueMap map = target.u;
                            ke1 entry = null;
                            if (map != null) {
                                entry = (ke1) map.get(key);
                            }
                            if (entry != null) {
                                fy1 tracker = target.t;
                                if (tracker != null) {
                                    // The tracker, if there is one, hears about the key before the
                                    // entry is passed to K0 and then has b called on it.
                                    tracker.a(key);
                                }
                                target.K0(entry);
                                entry.b();
                            }
                        }
                    }
                    break;
                }
                case 18:
                    break;
                case 19:
                    break;
                case 20:
                    break;
                case 21:
                    break;
                case 22:
                    break;
                case 23:
                    break;
                case 24:
                    break;
                case 25:
                    break;
                case 26:
                    break;
                case 27:
                    break;
                case 28:
                    break;
                default:
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Any byte is accepted; one with no case body makes h return Unit.
     */
    public MappingJsonHandler(byte b) {
        this.variant = b;
    }

    // Rethrows checked exceptions (such as JSON parsing errors) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
