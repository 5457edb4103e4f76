/*
 * Maps ContentState ordinals to switch labels: ordinal 2 maps to 1 and every other ordinal maps to
 * 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ContentState;

    static {
        int[] is = new int[ContentState.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentState = is;
    }
}
