/*
 * Loads one catalog entry over HTTP and reshapes the JSON reply into a MediaInfo whose details
 * object uses a common layout of title, release date, external ids and episodes. kind selects the
 * source: 0 fetches a MAL anime and packs all its episodes into one season, 1 fetches a TMDB show
 * and copies every season, and any other value fetches a TMDB movie with no seasons. Each branch
 * sends a GET through ApiClient.sendRequest and reads the reply body. A missing required key or
 * any other exception propagates unchanged out of fetch.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CatalogLoader implements Computable {
    public final byte kind;
    public final MediaEntry request;
    public final ApiClient client;

    public CatalogLoader(MediaEntry mediaEntry, ApiClient client, byte b) {
        this.kind = b;
        this.request = mediaEntry;
        this.client = client;
    }

    @Override
    public final Object fetch() {
        try {
            switch (this.kind) {
                case 0: {
                    // The anime path uses the request id; the response's own id later becomes the
                    // season's mal external id.
                    String path = "/catalog/mal/anime/" + this.request.id;
                    ApiClient apiClient = this.client;
                    apiClient.getClass();
                    JSONObject response = ApiClient.sendRequest(apiClient, "GET", path, null, null, 28).body;
                    // The genres array is read once and shared by the metadata of every episode
                    // below.
                    JSONArray genres = response.getJSONArray("genres");
                    JSONArray sourceEpisodes = response.getJSONArray("episodes");
                    JSONArray episodes = new JSONArray();
                    int length = sourceEpisodes.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject sourceEpisode = sourceEpisodes.getJSONObject(i);
                        JSONObject episode = new JSONObject().put("number", sourceEpisode.getLong("number")).put("title", sourceEpisode.getString("title"));
                        // A missing or null air_date goes to parseDate as null, and a null result
                        // is stored as JSONObject.NULL, so every episode has an air_date key.
                        Object airDate = CloseHelper.parseDate(sourceEpisode.isNull("air_date") ? null : sourceEpisode.getString("air_date"));
                        if (airDate == null) {
                            airDate = JSONObject.NULL;
                        }
                        JSONObject withAirDate = episode.put("air_date", airDate);
                        // opt gives null for a missing key; replacing it with JSONObject.NULL
                        // keeps a duration_seconds key on every episode.
                        Object duration = sourceEpisode.opt("duration_seconds");
                        if (duration == null) {
                            duration = JSONObject.NULL;
                        }
                        JSONObject withDuration = withAirDate.put("duration_seconds", duration);
                        // Metadata is attached only when the anime has at least one genre, with
                        // its other fields set to JSON null; with an empty genres array episodes
                        // get no metadata key.
                        if (genres.length() > 0) {
                            JSONObject metadata = new JSONObject().put("synopsis", JSONObject.NULL).put("genres", genres).put("original_language", JSONObject.NULL).put("show_status", JSONObject.NULL);
                            withDuration.put("metadata", metadata);
                        }
                        episodes.put(withDuration);
                    }
                    String title = response.getString("title");
                    // The whole anime becomes season 1, titled with the anime title and holding
                    // every built episode.
                    JSONObject season = new JSONObject().put("number", 1).put("title", title).put("extern_ids", new JSONObject().put("mal", response.getLong("id"))).put("episodes", episodes);
                    JSONObject show = new JSONObject().put("title", title);
                    // The anime release date comes from the request entry, not from the response.
                    Object releaseDate = CloseHelper.releaseDateOf(this.request);
                    if (releaseDate == null) {
                        releaseDate = JSONObject.NULL;
                    }
                    JSONObject details = show.put("release_date", releaseDate).put("seasons", new JSONArray().put(season));
                    title.getClass();
                    // One season and as many episodes as were built: a reply with 12 episodes
                    // gives 1 season and 12 episodes, with a null synopsis.
                    return new MediaInfo(MediaType.SHOW, title, this.request.year, null, 1, episodes.length(), details);
                }
                case 1: {
                    String path = "/catalog/tmdb/shows/" + this.request.id;
                    ApiClient apiClient = this.client;
                    apiClient.getClass();
                    JSONObject response = ApiClient.sendRequest(apiClient, "GET", path, null, null, 28).body;
                    JSONArray sourceSeasons = response.getJSONArray("seasons");
                    JSONArray seasons = new JSONArray();
                    int length = sourceSeasons.length();
                    // episodeCount sums episodes across seasons; seasons of 10 and 8 episodes give
                    // 18.
                    int episodeCount = 0;
                    for (int i = 0; i < length; i++) {
                        JSONObject sourceSeason = sourceSeasons.getJSONObject(i);
                        JSONArray episodes = new JSONArray();
                        JSONArray sourceEpisodes = sourceSeason.getJSONArray("episodes");
                        int episodesLength = sourceEpisodes.length();
                        for (int j = 0; j < episodesLength; j++) {
                            JSONObject sourceEpisode = sourceEpisodes.getJSONObject(j);
                            // Unlike the anime branch, each episode copies its own metadata and
                            // extern_ids, and a missing one throws.
                            JSONObject episode = new JSONObject().put("metadata", sourceEpisode.getJSONObject("metadata")).put("number", sourceEpisode.getLong("number")).put("title", sourceEpisode.getString("title"));
                            Object airDate = CloseHelper.parseDate(sourceEpisode.isNull("air_date") ? null : sourceEpisode.getString("air_date"));
                            if (airDate == null) {
                                airDate = JSONObject.NULL;
                            }
                            JSONObject withAirDate = episode.put("air_date", airDate);
                            Object duration = sourceEpisode.opt("duration_seconds");
                            if (duration == null) {
                                duration = JSONObject.NULL;
                            }
                            episodes.put(withAirDate.put("duration_seconds", duration).put("extern_ids", sourceEpisode.getJSONObject("extern_ids")));
                        }
                        episodeCount += episodes.length();
                        seasons.put(new JSONObject().put("number", sourceSeason.getLong("number")).put("title", sourceSeason.getString("title")).put("extern_ids", sourceSeason.getJSONObject("extern_ids")).put("episodes", episodes));
                    }
                    String title = response.getString("title");
                    JSONObject show = new JSONObject().put("metadata", response.getJSONObject("metadata")).put("title", title);
                    // The release date falls back in order: the parsed response date, then the
                    // request entry's date, then JSON null.
                    Object releaseDate = CloseHelper.parseDate(response.isNull("release_date") ? null : response.getString("release_date"));
                    if (releaseDate == null) {
                        Object fallbackDate = CloseHelper.releaseDateOf(this.request);
                        if (fallbackDate == null) {
                            releaseDate = JSONObject.NULL;
                        } else {
                            releaseDate = fallbackDate;
                        }
                    }
                    // The response's extern_ids object gets a tmdb entry set to the request id
                    // before it is stored.
                    JSONObject details = show.put("release_date", releaseDate).put("extern_ids", response.getJSONObject("extern_ids").put("tmdb", this.request.id)).put("seasons", seasons);
                    title.getClass();
                    MediaEntry entry = this.request;
                    Long year = entry.year;
                    JSONObject metadata = response.optJSONObject("metadata");
                    // The synopsis comes from the response metadata when that object exists and
                    // its synopsis is not null; otherwise it is null.
                    return new MediaInfo(MediaType.SHOW, title, year, (metadata == null || metadata.isNull("synopsis")) ? null : metadata.getString("synopsis"), seasons.length(), episodeCount, details);
                }
                default: {
                    String path = "/catalog/tmdb/movies/" + this.request.id;
                    ApiClient apiClient = this.client;
                    apiClient.getClass();
                    JSONObject response = ApiClient.sendRequest(apiClient, "GET", path, null, null, 28).body;
                    // A missing or null response title falls back to the request's title.
                    String title = response.isNull("title") ? null : response.getString("title");
                    if (title == null) {
                        title = this.request.title;
                    }
                    JSONObject movie = new JSONObject().put("metadata", response.getJSONObject("metadata")).put("title", title);
                    // Unlike the shows, the movie's release_date is copied as is, without
                    // parseDate.
                    Object releaseDate = response.opt("release_date");
                    if (releaseDate == null) {
                        releaseDate = JSONObject.NULL;
                    }
                    JSONObject withReleaseDate = movie.put("release_date", releaseDate);
                    Object duration = response.opt("duration_seconds");
                    if (duration == null) {
                        duration = JSONObject.NULL;
                    }
                    JSONObject details = withReleaseDate.put("duration_seconds", duration).put("extern_ids", response.getJSONObject("extern_ids").put("tmdb", this.request.id));
                    MediaEntry entry = this.request;
                    Long year = entry.year;
                    JSONObject metadata = response.optJSONObject("metadata");
                    // Movies report 0 seasons and 0 episodes.
                    return new MediaInfo(MediaType.MOVIE, title, year, metadata != null ? metadata.isNull("synopsis") ? null : metadata.getString("synopsis") : null, 0, 0, details);
                }
            }
        } catch (Throwable thrown) {
            // Every exception, checked ones included, passes through the helper unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
