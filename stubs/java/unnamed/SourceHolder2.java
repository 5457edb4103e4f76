// Stand-in for a Compose animation source (PlaybackSpeedCoroutine remembers one as the next start; SourceWrapper is one).
package unnamed;

public interface SourceHolder2 {
}
