/*
 * createDefault returns a new f51 wrapping tx.b on every call.
 */
package unnamed;

public abstract class FactoryProvider {
    public static f51 createDefault() {
        return new f51(tx.b);
    }
}
