package app.norbevik;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Starts the stand-in sync server (stubs/server) as its own JVM, on a free loopback port with its
 * own data directory, and stops it. Its own process, because the native engine that writes the
 * sync-ready download keeps one open library per process.
 */
public final class SyncServerProcess implements AutoCloseable {
    public final String baseUrl;
    public final File dataDir;
    private final Process process;

    private SyncServerProcess(Process process, String baseUrl, File dataDir) {
        this.process = process;
        this.baseUrl = baseUrl;
        this.dataDir = dataDir;
    }

    /**
     * The device online on an unmetered network: the sync client syncs only on an internet-capable
     * network, the daily update check only on an unmetered one.
     */
    public static void online(android.content.Context context) {
        android.net.ConnectivityManager connectivity = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** HTTPS (a certificate made at its first start), data in a new temporary directory. */
    public static SyncServerProcess start() throws IOException {
        return start(Files.createTempDirectory("norbevik-server").toFile(), true);
    }

    /** Reusing a data directory keeps the accounts, libraries and certificate of an earlier run. */
    public static SyncServerProcess start(File dataDir, boolean https) throws IOException {
        File project = new File(System.getProperty("basedir", System.getProperty("user.dir")));
        File target = new File(project, "target");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        List<String> command = new java.util.ArrayList<>(List.of(java,
                "-Djava.library.path=" + new File(target, "native"),
                "-cp", new File(target, "test-classes") + File.pathSeparator + new File(target, "classes"),
                "app.norbevik.server.SyncServer", "--port", "0", "--data", dataDir.getAbsolutePath(),
                "--config", new File(project, "stubs/server/config.json").getAbsolutePath()));
        if (!https) command.add("--http");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BlockingQueue<String> started = new ArrayBlockingQueue<>(1);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.startsWith("listening on ")) started.offer(line.substring("listening on ".length()));
                    else System.err.println("[sync server] " + line);
                }
            } catch (IOException ignored) {
                // the server has stopped
            }
            started.offer("");
        }, "sync-server-output");
        reader.setDaemon(true);
        reader.start();
        String url;
        try {
            url = started.poll(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            process.destroyForcibly();
            throw new IOException(e);
        }
        if (url == null || url.isEmpty()) {
            process.destroyForcibly();
            throw new IOException("the sync server did not start");
        }
        SyncServerProcess server = new SyncServerProcess(process, url, dataDir);
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        return server;
    }

    @Override
    public void close() {
        process.destroy();
        try {
            if (!process.waitFor(10, TimeUnit.SECONDS)) process.destroyForcibly().waitFor();
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the server until this process is stopped: {@code [data dir] [--http]}. */
    public static void main(String[] args) throws Exception {
        File data = args.length > 0 && !args[0].startsWith("--") ? new File(args[0])
                : Files.createTempDirectory("norbevik-server").toFile();
        try (SyncServerProcess server = start(data, !List.of(args).contains("--http"))) {
            System.out.println(server.baseUrl + " (data in " + server.dataDir + ")");
            server.process.waitFor();
        }
    }
}
