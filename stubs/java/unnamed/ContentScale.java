// Stand-in for the Compose UI: a content scale (computeScaleFactor: scale factors for a source size into a destination size).
package unnamed;

public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);
}
