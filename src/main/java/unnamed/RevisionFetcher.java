/*
 * Downloads the revisions newer than sinceVersion for one installation with a GET request and
 * streams the response body into target. Any non-2xx status is turned into a thrown error, built
 * from the first 1 MiB of the error body. Any Exception in the request or the copy deletes target,
 * and the connection is always disconnected. Checked exceptions are rethrown unchanged through
 * sneakyThrow, because a() cannot declare them.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Streams the revisions after {@code sinceVersion} into {@code target}; the file is deleted
 * when the download fails. Error bodies are read up to 1 MiB, the download up to 64 MiB.
 */
public final class RevisionFetcher implements Function0Ref {
    public final File target;
    public final String installationId;
    public final ApiClient apiClient;
    public final int maxCount;
    public final long sinceVersion;

    public RevisionFetcher(String installationId, ApiClient apiClient, long sinceVersion, int maxCount, File target) {
        this.installationId = installationId;
        this.apiClient = apiClient;
        this.sinceVersion = sinceVersion;
        this.maxCount = maxCount;
        this.target = target;
    }

    @Override
    public final Object a() {
        try {
            File target = this.target;
            String charsetName = StandardCharsets.UTF_8.name();
            // Only installationId is URL-encoded, as UTF-8. The two numbers are appended as
            // decimal text, so sinceVersion 42 and maxCount 100 give "&after=42&limit=100".
            String path = "/sync/revisions?installation_id=" + URLEncoder.encode(installationId, charsetName) + "&after=" + sinceVersion + "&limit=" + this.maxCount;
            HttpURLConnection conn = apiClient.openConnection2("GET", path, null, true, null, true);

            try {
                int responseCode = conn.getResponseCode();
                // Statuses from 200 to 299 succeed. Any other status, such as 404, is thrown here
                // and then caught below, which deletes target.
                if (200 > responseCode || responseCode >= 300) {
                    throw ApiClient.parseError(conn.getResponseCode(), ApiClient.readBody(conn, 1024 * 1024), true);
                }

                // The value is -1 when the response has no Content-Length header.
                long contentLength = conn.getHeaderFieldLong("Content-Length", -1L);
                InputStream input = conn.getInputStream();

                try {
                    // The copy is capped at 64L * 1024 * 1024 = 67108864 bytes.
                    Constants.copyToFile(input, target, contentLength, 64L * 1024 * 1024);
                } catch (Throwable copyError) {
                    // When the copy fails, input is closed with the failure passed along as the
                    // cause, and then the same throwable is rethrown.
                    try {
                        throw copyError;
                    } catch (Throwable rethrown) {
                        CloseHelper.closeWithCause(input, copyError);
                        throw rethrown;
                    }
                }
                input.close();
            } catch (Exception failure) {
                // Only Exception subclasses delete target. An Error passes by this block, but the
                // finally still disconnects.
                target.delete();
                throw failure;
            } finally {
                conn.disconnect();
            }

            return Unit.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
