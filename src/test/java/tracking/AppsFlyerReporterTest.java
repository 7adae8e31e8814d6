package tracking;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.manager.App;
import com.ikeyboard.theme.thunder.neon.wolf.InternalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A deep link's route opens a screen of the app only when the manifest exports it. */
@RunWith(RobolectricTestRunner.class)
public class AppsFlyerReporterTest {

    @Test
    public void routeToAScreenTheManifestDoesNotExportOpensNothing() {
        App app = ApplicationProvider.getApplicationContext();
        ActivityInfo info = new ActivityInfo();
        info.packageName = app.getPackageName();
        info.name = InternalActivity.class.getName();
        info.exported = false;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);

        AppsFlyerReporter.INSTANCE.routeToActivity(app, "internal", null);

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
