// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface TextFields {
    /**
     * (value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed,
     * changed1, default mask): bit 14 of the mask leaves singleLine false, bit 15 maxLines unbounded.
     */
    public static void outlined(String value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object label, Object placeholder, Object leading, Object trailing,
            Object supporting, boolean isError, Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            Object composer, int changed, int changed1, int defaults) {
        Nodes.textField(composer, (defaults & 4) != 0 ? Modifier.INSTANCE : modifier, value, onValueChange, (defaults & 8) != 0 || enabled, (defaults & 32) != 0 ? null : label,
                (defaults & 1024) == 0 && isError, (defaults & 16384) == 0 && singleLine, (defaults & 32768) != 0 ? Integer.MAX_VALUE : maxLines);
    }
}
