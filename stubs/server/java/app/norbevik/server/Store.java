// Stand-in sync server: JSON files under the data directory, each replaced atomically.
package app.norbevik.server;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

final class Store {
    private Store() {
    }

    static Map<String, Object> load(File file) {
        if (!file.isFile()) return new LinkedHashMap<>();
        try {
            return Json.object(Files.readString(file.toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void save(File file, Object value) {
        try {
            File dir = file.getParentFile();
            Files.createDirectories(dir.toPath());
            File tmp = new File(dir, "." + file.getName() + ".tmp");
            Files.writeString(tmp.toPath(), Json.write(value), StandardCharsets.UTF_8);
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
