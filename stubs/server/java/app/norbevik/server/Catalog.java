// Stand-in sync server: the TMDB/MAL catalog relay, served from the catalog data file shipped with
// the server, and the poster images (one solid-colour PNG per entry that names a colour).
package app.norbevik.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Catalog {
    private static final int RESULTS = 20;
    private final Map<String, Object> data;

    Catalog(File file) {
        try {
            data = Json.object(Files.readString(file.toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<Object> section(String name) {
        List<Object> l = Json.list(data.get(name));
        return l == null ? List.of() : l;
    }

    private Map<String, Object> find(String section, long id) {
        for (Object o : section(section)) {
            if (((Number) Json.map(o).get("id")).longValue() == id) return Json.map(o);
        }
        throw new Refusal(404, "not_found");
    }

    /** section is "movies", "shows" or "anime"; every word of the query must occur in the title. */
    List<Object> search(String section, String query) {
        String[] words = query == null ? new String[0] : query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Map<String, Object>> hits = new ArrayList<>();
        if (words.length == 0 || words[0].isEmpty()) return new ArrayList<>();
        for (Object o : section(section)) {
            Map<String, Object> e = Json.map(o);
            String title = ((String) e.get("title")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= title.contains(w);
            if (all) hits.add(e);
        }
        String whole = String.join(" ", words);
        hits.sort(Comparator.comparing((Map<String, Object> e) -> !((String) e.get("title")).toLowerCase(Locale.ROOT).startsWith(whole))
                .thenComparing(e -> ((String) e.get("title")).toLowerCase(Locale.ROOT)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : hits.subList(0, Math.min(RESULTS, hits.size()))) {
            String date = (String) e.get("release_date");
            out.add(Json.obj("id", e.get("id"), "title", e.get("title"),
                    "year", date == null ? null : Long.parseLong(date.substring(0, 4)),
                    "release_date", date,
                    "episode_count", section.equals("movies") ? null : (long) episodes(e).size()));
        }
        return out;
    }

    private static List<Object> episodes(Map<String, Object> entry) {
        List<Object> all = new ArrayList<>();
        if (entry.containsKey("episodes")) return Json.list(entry.get("episodes"));
        for (Object s : Json.list(entry.get("seasons"))) all.addAll(Json.list(Json.map(s).get("episodes")));
        return all;
    }

    private static Map<String, Object> orEmpty(Object v) {
        return v == null ? Json.obj() : Json.map(Json.copy(v));
    }

    Map<String, Object> movie(long id) {
        Map<String, Object> m = find("movies", id);
        return Json.obj("id", id, "title", m.get("title"), "metadata", orEmpty(m.get("metadata")),
                "release_date", m.get("release_date"), "duration_seconds", m.get("duration_seconds"),
                "extern_ids", orEmpty(m.get("extern_ids")));
    }

    Map<String, Object> show(long id) {
        Map<String, Object> s = find("shows", id);
        List<Object> seasons = new ArrayList<>();
        for (Object o : Json.list(s.get("seasons"))) {
            Map<String, Object> season = Json.map(o);
            List<Object> episodes = new ArrayList<>();
            for (Object e : Json.list(season.get("episodes"))) {
                Map<String, Object> ep = Json.map(e);
                episodes.add(Json.obj("number", ep.get("number"), "title", ep.get("title"),
                        "air_date", ep.get("air_date"), "duration_seconds", ep.get("duration_seconds"),
                        "metadata", orEmpty(ep.get("metadata")), "extern_ids", orEmpty(ep.get("extern_ids"))));
            }
            seasons.add(Json.obj("number", season.get("number"), "title", season.get("title"),
                    "extern_ids", orEmpty(season.get("extern_ids")), "episodes", episodes));
        }
        return Json.obj("id", id, "title", s.get("title"), "metadata", orEmpty(s.get("metadata")),
                "release_date", s.get("release_date"), "extern_ids", orEmpty(s.get("extern_ids")), "seasons", seasons);
    }

    Map<String, Object> anime(long id) {
        Map<String, Object> a = find("anime", id);
        List<Object> episodes = new ArrayList<>();
        for (Object e : Json.list(a.get("episodes"))) {
            Map<String, Object> ep = Json.map(e);
            episodes.add(Json.obj("number", ep.get("number"), "title", ep.get("title"),
                    "air_date", ep.get("air_date"), "duration_seconds", ep.get("duration_seconds")));
        }
        List<Object> genres = Json.list(a.get("genres"));
        return Json.obj("id", id, "title", a.get("title"), "genres", genres == null ? List.of() : genres,
                "episodes", episodes);
    }

    /**
     * The poster colour of the catalog entry with these provider ids, or null. A movie and a show
     * are found by their tmdb id, an anime by its mal id.
     */
    String posterColour(String kind, Number tmdb, Number mal) {
        String section = "movie".equals(kind) ? "movies" : "shows";
        for (Object o : section(section)) {
            Map<String, Object> e = Json.map(o);
            if (tmdb != null && ((Number) e.get("id")).longValue() == tmdb.longValue()) return (String) e.get("poster");
        }
        for (Object o : section("anime")) {
            Map<String, Object> e = Json.map(o);
            if (mal != null && ((Number) e.get("id")).longValue() == mal.longValue()) return (String) e.get("poster");
        }
        return null;
    }

    /** A solid-colour PNG; size is a TMDB-style width such as "w342" (2:3 portrait). */
    static byte[] png(String colour, String size) {
        int width = 342;
        String digits = size == null ? "" : size.replaceAll("[^0-9]", "");
        if (!digits.isEmpty() && digits.length() < 5) width = Math.max(16, Math.min(780, Integer.parseInt(digits)));
        int height = width * 3 / 2;
        int rgb = Integer.parseInt(colour.substring(1), 16);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
