// Stand-in for AndroidX lifecycle: the observer ObserverWrapper implements (compile-level).
package unnamed;

public interface Observer {
}
