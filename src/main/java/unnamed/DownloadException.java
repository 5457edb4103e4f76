package unnamed;

import java.io.IOException;

/** An update download or install failed; code is the reason the update screen shows. */
public final class DownloadException extends IOException {
    public final String code;

    public DownloadException(String code) {
        super(code);
        this.code = code;
    }
}
