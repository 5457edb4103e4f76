// Merged static holder (compose's UI statics join it); copyToFile is the sync client's.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public interface Constants {
    /** Streams input into file; more than limit bytes, or fewer than a known contentLength, fail. */
    static void copyToFile(InputStream input, File file, long contentLength, long limit) throws IOException {
        if (contentLength > limit) throw new AccountLinkedException("response_too_large");
        long total = 0L;
        try (FileOutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) >= 0; ) {
                total += n;
                if (total > limit) throw new AccountLinkedException("response_too_large");
                output.write(buffer, 0, n);
            }
        }
        if (contentLength >= 0L && total != contentLength) throw new AccountLinkedException("incomplete_download");
    }
}
