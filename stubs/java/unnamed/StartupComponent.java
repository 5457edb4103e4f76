// Stand-in for androidx.startup's Initializer (compile-level; members no job reaches throw).
package unnamed;

public interface StartupComponent {
    Object create(android.content.Context context);

    java.util.List dependencies();
}
