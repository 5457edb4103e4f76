package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Room's MultiInstanceInvalidationService (the AAR is not served here); compile-only, no job reaches it. e maps callback ids to database names. */
public class MultiInstanceInvalidationService extends Service {
    public final Map<Integer, String> e = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
