/*
 * Turns JSON objects into library data, choosing the parse by kind. Kinds 0, 3, 4 and 6 hand the
 * object to JsonUtil.parseObject with a NativeLibraryInvoker bound to the owner's item method,
 * differing only in the trailing byte; kinds 1 and 2 decode one event into an Action; kind 5
 * builds a Dashboard; kind 7 uses MediaJsonDecoder; other kinds wrap the object with a kind 1
 * parser. Nested arrays reuse this class, and every Throwable leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LibraryEventParser implements Transform {
   public final byte kind;
   public final LibraryBridge owner;

   public LibraryEventParser(LibraryBridge owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object parse(Object input) {
      try {
         byte kind = this.kind;
         // Both event branches throw this code when the event type matches no known EventType.
         ErrorCode upgradeRequired = ErrorCode.UPGRADE_REQUIRED;
         // match is set only by a successful scan, so it stays null when no entry matches.
         Object match = null;
         EnumEntryList eventTypes = EventType.ENTRIES;
         LibraryBridge owner = this.owner;
         switch (kind) {
            case 0: {
               JSONObject object = (JSONObject)input;
               return JsonUtil.parseObject(object,
                  new NativeLibraryInvoker(1, owner, LibraryBridge.class, "item",
                  "item(Lorg/json/JSONObject;)Lapp/norbevik/data/LibraryItem;", 0, (byte)14));
            }
            case 1: {
               JSONObject object = (JSONObject)input;
               // A linear scan compares each EventType value with the event_type string,
               // re-reading it on every pass; a missing key throws JSONException from getString
               // before any match.
               for (Object entry : eventTypes) {
                  if (((EventType)entry).value.equals(object.getString("event_type"))) {
                     match = entry;
                     break;
                  }
               }

               EventType eventType = (EventType)match;
               if (eventType == null) {
                  // An unrecognized event type fails the whole parse rather than being skipped.
                  throw new LibraryException(upgradeRequired);
               }

               String id = object.getString("id");
               // Only the event time goes through JsonUtil.optLong into a boxed Long; id and item
               // use required getters that throw JSONException when absent.
               Long eventTime = JsonUtil.optLong(object, "event_time_millis");
               JSONObject itemObject = object.getJSONObject("item");
               LibraryItem item = LibraryBridge.parseLibraryItem(itemObject);
               return new Action(id, eventType, eventTime, item);
            }
            // Same decoding as kind 1; kind 5 uses this kind for each recent_history entry.
            case 2: {
               JSONObject object = (JSONObject)input;
               for (Object entry : eventTypes) {
                  if (((EventType)entry).value.equals(object.getString("event_type"))) {
                     match = entry;
                     break;
                  }
               }

               EventType eventType = (EventType)match;
               if (eventType == null) {
                  throw new LibraryException(upgradeRequired);
               }

               String id = object.getString("id");
               Long eventTime = JsonUtil.optLong(object, "event_time_millis");
               JSONObject itemObject = object.getJSONObject("item");
               LibraryItem item = LibraryBridge.parseLibraryItem(itemObject);
               return new Action(id, eventType, eventTime, item);
            }
            case 3: {
               JSONObject object = (JSONObject)input;
               return JsonUtil.parseObject(object,
                  new NativeLibraryInvoker(1, owner, LibraryBridge.class, "item",
                  "item(Lorg/json/JSONObject;)Lapp/norbevik/data/LibraryItem;", 0, (byte)24));
            }
            case 4: {
               JSONObject object = (JSONObject)input;
               return JsonUtil.parseObject(object,
                  new NativeLibraryInvoker(1, owner, LibraryBridge.class, "item",
                  "item(Lorg/json/JSONObject;)Lapp/norbevik/data/LibraryItem;", 0, (byte)14));
            }
            case 5: {
               JSONObject object = (JSONObject)input;
               EnumEntryList mediaKinds = MediaType.ENTRIES;
               int size = MapCapacity.forSize(CollectionSizes.sizeOf(mediaKinds));
               // Map capacity is MapCapacity.forSize of the MediaType count, raised to at least
               // 16; if forSize returned 5, the map would start at 16.
               int capacity = size < 16 ? 16 : size;
               LinkedHashMap<Object, Long> counts = new LinkedHashMap<>(capacity);
               for (Object entry : mediaKinds) {
                  MediaType mediaKind = (MediaType)entry;
                  // Each MediaType needs a long under its value inside counts, or getLong throws;
                  // the LinkedHashMap keeps the counts in entry order.
                  counts.put(entry, object.getJSONObject("counts").getLong(mediaKind.value));
               }

               long watchEvents = object.getLong("watch_events");
               long uniqueMovies = object.getLong("unique_movies");
               long uniqueEpisodes = object.getLong("unique_episodes");
               // last_watched goes through optLong like event_time_millis, while the three totals
               // above are required.
               Long lastWatched = JsonUtil.optLong(object, "last_watched");

               JSONArray activity = object.getJSONArray("activity");
               int activityLength = activity.length();
               // Each list is presized to its JSON array length and filled in array order.
               ArrayList<ActivityEntry> activityEntries = new ArrayList<>(activityLength);
               for (int i = 0; i < activityLength; i++) {
                  JSONObject entryObject = activity.getJSONObject(i);
                  long startMillis = entryObject.getLong("start_millis");
                  long count = entryObject.getLong("count");
                  activityEntries.add(new ActivityEntry(startMillis, count));
               }

               JSONArray movies = object.getJSONArray("recent_movies");
               int moviesLength = movies.length();
               ArrayList<LibraryItem> recentMovies = new ArrayList<>(moviesLength);
               for (int i = 0; i < moviesLength; i++) {
                  JSONObject movieObject = movies.getJSONObject(i);
                  recentMovies.add(LibraryBridge.parseLibraryItem(movieObject));
               }

               JSONArray shows = object.getJSONArray("recent_shows");
               int showsLength = shows.length();
               ArrayList<LibraryItem> recentShows = new ArrayList<>(showsLength);
               for (int i = 0; i < showsLength; i++) {
                  JSONObject showObject = shows.getJSONObject(i);
                  recentShows.add(LibraryBridge.parseLibraryItem(showObject));
               }

               JSONArray history = object.getJSONArray("recent_history");
               // History entries use a kind 2 parser, so each becomes an Action and an unknown
               // event type fails the whole dashboard.
               ArrayList recentHistory = JsonUtil.parseArray(history, new LibraryEventParser(owner, (byte)2));
               return new Dashboard(counts, watchEvents, uniqueMovies, uniqueEpisodes, lastWatched,
                  activityEntries, recentMovies, recentShows, recentHistory);
            }
            case 6: {
               JSONObject object = (JSONObject)input;
               return JsonUtil.parseObject(object,
                  new NativeLibraryInvoker(1, owner, LibraryBridge.class, "item",
                  "item(Lorg/json/JSONObject;)Lapp/norbevik/data/LibraryItem;", 0, (byte)1));
            }
            case 7: {
               JSONObject object = (JSONObject)input;
               return JsonUtil.parseObject(object, new MediaJsonDecoder(owner));
            }
            default: {
               JSONObject object = (JSONObject)input;
               // The default kind parses through a new kind 1 parser, so the object goes through
               // the event decoding above.
               return JsonUtil.parseObject(object, new LibraryEventParser(owner, (byte)1));
            }
         }
      } catch (Throwable error) {
         // The caught Throwable, including LibraryException or JSONException, is rethrown as the
         // same object, not wrapped.
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked JSON exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure leaves the cast to T unchecked, so any Throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
