// Stand-in for the Compose UI: a content scale (b: scale factors for a source size into a destination size).
package unnamed;

public interface xu {
    long b(long srcSize, long dstSize);
}
