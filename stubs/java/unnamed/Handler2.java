// Stand-in for the Compose UI: a name shared by modifiers (then) and states (getValue).
package unnamed;

public interface Handler2 {
    default Handler2 then(Object other) {
        return ((Modifier) this).then(other);
    }

    default Object getValue() {
        return ((sa2) this).getValue();
    }
}
