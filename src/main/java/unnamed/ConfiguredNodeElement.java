/*
 * A modifier element that creates a ConfiguredNode from a NodeConfig and, on update, pushes a
 * changed config into an existing node; equality and hashing come only from that config.
 */
package unnamed;

final class ConfiguredNodeElement extends ModifierNodeElement {
    public final NodeConfig value;

    public ConfiguredNodeElement(NodeConfig value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfiguredNodeElement)) {
            return false;
        }
        return ObjectUtils.areEqual(((ConfiguredNodeElement) other).value, this.value);
    }

    @Override
    public final BaseModifier create() {
        return new ConfiguredNode(this.value);
    }

    @Override
    public final void update(BaseModifier baseModifier) {
        ConfiguredNode node = (ConfiguredNode) baseModifier;
        NodeConfig current = node.config;
        NodeConfig value = this.value;
        // The node is notified only when the new config differs by areEqual, so an update with an
        // equal config leaves it untouched.
        if (!ObjectUtils.areEqual(value, current)) {
            node.config = value;
            node.onConfigChanged();
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
