/*
 * Describes a completer by the tag of the object its reference still holds.
 */
package unnamed;

public final class CompleterDescriptor extends DescriptorBase {
    public final CompleterHolder completer;

    public CompleterDescriptor(CompleterHolder completer) {
        super();
        this.completer = completer;
    }

    @Override
    public String describe() {
        // A cleared reference gives the fixed message; otherwise the object must be a Tagged,
        // whose tag is shown in brackets.
        Object result = this.completer.reference.get();
        if(result == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + ((Tagged)result).tag + ']';
    }
}
