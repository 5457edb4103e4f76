package unnamed;

import java.io.IOException;

/** The release manifest could not be used; code is invalid_manifest or unsupported_manifest. */
public final class ManifestException extends IOException {
    public final String code;

    public ManifestException(String code) {
        super(code);
        this.code = code;
    }
}
