// Stands in for SystemBarStyle's detectDarkMode lambda; kind 5, the only one made, reads the night bits of the configuration.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarStyleSelector {
    public final byte kind;

    public BarStyleSelector(byte kind) {
        this.kind = kind;
    }

    public Object resolve(Object resources) {
        int uiMode = ((Resources) resources).getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
