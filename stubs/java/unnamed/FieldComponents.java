// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface FieldComponents {
    /**
     * (value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed,
     * changed1, default mask): the mask's bits number OutlinedTextField's own parameters (label 6, supportingText 12, isError 13, singleLine 17,
     * maxLines 18; textStyle, prefix, suffix and interactionSource have bits but no place here).
     */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object label, Object placeholder, Object leading, Object trailing,
            Object supporting, boolean isError, Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors,
            Object composer, int changed, int changed1, int defaults) {
        Nodes.textField(composer, (defaults & 4) != 0 ? Modifier.INSTANCE : modifier, value, onValueChange, (defaults & 8) != 0 || enabled, (defaults & 64) != 0 ? null : label,
                (defaults & 8192) == 0 && isError, (defaults & 131072) == 0 && singleLine, (defaults & 262144) != 0 ? Integer.MAX_VALUE : maxLines, false,
                (defaults & 4096) != 0 ? null : supporting);
    }
}
