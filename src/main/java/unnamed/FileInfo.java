package unnamed;

/** A file the server announced: its size in bytes. */
public final class FileInfo {
    public final long size;

    public FileInfo(long size) {
        this.size = size;
    }
}
