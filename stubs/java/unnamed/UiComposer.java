// Stand-in for the Compose runtime: a name of the composer (ComposerImpl holds it); the one instantiated.
package unnamed;

public class UiComposer extends Composer {
    public UiComposer(android.content.Context context) {
        super(context);
    }
}
