// Stand-in for the Compose runtime: a name of the composer (ComposerImpl holds it).
package unnamed;

public class Composer extends ComposerImpl {
    public Composer(android.content.Context context) {
        super(context);
    }
}
