/*
 * Checks that Robolectric starts NorbevikApplication from the manifest, that
 * ViewTreeOwners.preferences is already set once the application exists, and that the app's string
 * resources resolve.
 */
package app.norbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewTreeOwners;

@RunWith(RobolectricTestRunner.class)
public class NorbevikApplicationTest {
    @Test
    public void applicationStartsUnderTheManifestWithItsStrings() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof NorbevikApplication);
        assertNotNull(ViewTreeOwners.preferences);
        assertEquals("androidx.startup", app.getString(R.string.androidx_startup));
        assertTrue(app.getString(R.string.library_create).length() > 0);
    }
}
