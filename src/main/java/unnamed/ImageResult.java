package unnamed;

/** A poster's bytes with its ETag (null when unusable) and max-age in seconds. */
public final class ImageResult implements ActionResult {
    public final byte[] bytes;
    public final String etag;
    public final long maxAge;

    public ImageResult(byte[] bytes, String etag, long maxAge) {
        this.bytes = bytes;
        this.etag = etag;
        this.maxAge = maxAge;
    }
}
