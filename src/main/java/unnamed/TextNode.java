/*
 * A modifier node holding a mutable string; apply returns the node unchanged.
 */
package unnamed;

public final class TextNode extends BaseModifier implements NodeUpdater {

    public String value;

    @Override
    public final Object apply(Object value) {
        return this;
    }

}
