// Stand-in for Kotlin's File.deleteRecursively (compile-level; members no job reaches throw).
package unnamed;

public final class DirectoryCleaner {
    private DirectoryCleaner() {
    }

    public static boolean deleteRecursively(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
