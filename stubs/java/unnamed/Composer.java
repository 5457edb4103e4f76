// Stand-in for the Compose runtime: a name of the composer (rg0 holds it).
package unnamed;

public class Composer extends rg0 {
    public Composer(android.content.Context context) {
        super(context);
    }
}
