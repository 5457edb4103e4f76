/*
 * A Function1Ref whose variant byte, fixed at construction, picks what h does with its argument
 * and the shared SettableState. Most variants store the argument, a String or a TextFieldValue,
 * into the state. A few read the state instead: they call the function it holds, or add its text
 * to a builder. Every variant except 15 returns Unit.
 */
package unnamed;

public final class TextStateSetter implements Function1Ref {
    public final byte variant;
    public final SettableState mutableState;

    public TextStateSetter(SettableState mutableState, byte variant) {
        this.variant = variant;
        this.mutableState = mutableState;
    }

    @Override
    public final Object h(Object obj) {
        byte i = this.variant;
        UnitRef unit = UnitRef.a;
        SettableState mutableState = this.mutableState;
        switch (i) {
            case 0: {
                String s = (String) obj;
                // Variants 0 to 2, 5, 7, 10 to 13 and 16 to 19 all store the String unchanged,
                // with no length limit.
                mutableState.setValue(s);
                return unit;
            }
            case 1: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 2: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 3:
                // Variants 3, 4 and 14 store a TextFieldValue, so a String argument here throws
                // ClassCastException.
                mutableState.setValue((TextFieldValue) obj);
                return unit;
            case 4:
                mutableState.setValue((TextFieldValue) obj);
                return unit;
            case 5: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 6:
                // Variant 6 stores the boolean as the text "true" or "false".
                mutableState.setValue(String.valueOf(((Boolean) obj).booleanValue()));
                return unit;
            case 7: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 8: {
                ApiResponse ktorBuilder = (ApiResponse) obj;
                // The builder is used only when isBlank is false for the current text. The state is
                // read here, never written.
                if (!kotlin.text.StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                    String value = (String) mutableState.getValue();
                    SemanticsPropertyKey[] properties = SemanticsProperties.all;
                    ktorBuilder.a(SemanticsPropertyKeys.EditableText, value);
                }
                return unit;
            }
            case 9: {
                k2 k2Value = (k2) obj;
                mutableState.setValue(k2Value);
                return unit;
            }
            case 10: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 11: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 12: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 13: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 14:
                mutableState.setValue((TextFieldValue) obj);
                return unit;
            case 15: {
                float floatValue = ((Float) obj).floatValue();
                // Variant 15 treats the state as holding a float function. It applies that
                // function to the argument and returns the result as a Float, leaving the state
                // untouched; for example, if the stored function doubles its input, 1.5 returns
                // 3.0.
                return Float.valueOf(((Number) ((Function1Ref) mutableState.getValue()).h(Float.valueOf(floatValue))).floatValue());
            }
            case 16: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 17: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 18: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 19: {
                String s = (String) obj;
                mutableState.setValue(s);
                return unit;
            }
            case 20: {
                String s = (String) obj;
                // Variant 20 caps the text at 128 characters. A longer string is dropped whole,
                // not shortened, so the state keeps its old value. Example: 129 characters leave
                // it unchanged, while exactly 128 are stored.
                if (s.length() <= 128) {
                    mutableState.setValue(s);
                }
                return unit;
            }
            // Variant 21 passes the argument to the function held in the state, ignores that
            // function's result and returns Unit.
            case 21:
                ((Function1Ref) mutableState.getValue()).h((oi1) obj);
                return unit;
            default:
                // Any unlisted variant expects a TextFieldValue; any other type throws ClassCastException.
                mutableState.setValue((TextFieldValue) obj);
                return unit;
        }
    }
}
