// Stand-in for androidx.activity: SystemBarStyle's dark-theme detector (the night bit of the configuration).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarStyleSelector {
    public final byte kind;

    public BarStyleSelector(byte kind) {
        this.kind = kind;
    }

    public Object resolve(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
