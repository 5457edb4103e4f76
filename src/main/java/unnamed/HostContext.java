package unnamed;

import android.app.Activity;

/** The activity as the screens' context (androidx.core's ComponentActivity under this name). */
public class HostContext extends Activity {
}
