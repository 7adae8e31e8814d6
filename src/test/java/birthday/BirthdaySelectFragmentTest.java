package birthday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bralerix.ui.settings.AppSettingsActivity;
import com.bralerix.ui.settings.AppSettingsActivityTest;
import com.bralerix.utils.app.PrefUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The birthday chooser that the settings' birthday row opens. */
@RunWith(RobolectricTestRunner.class)
public class BirthdaySelectFragmentTest {

    private static final String KEY = "giphy_user_birthday";

    private static Fragment openChooser(AppSettingsActivity activity) {
        AppSettingsActivityTest.tapRow(activity, 4);
        Fragment chooser = activity.getSupportFragmentManager().findFragmentByTag("BirthdaySelectFragment");
        assertNotNull(chooser);
        return chooser;
    }

    @Test
    public void aConfirmedDateIsSavedAndShownNextTime() throws Exception {
        AppSettingsActivity activity = AppSettingsActivityTest.openSettings();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment chooser = openChooser(activity);
        TextView save = chooser.requireView().findViewById(R.id.subtitleText);
        assertFalse(save.isEnabled());
        // With no birthday yet the date wheel opens by itself, set to today.
        Fragment wheel = fm.findFragmentByTag("BirthdayDateChooseBottomDialog");
        assertNotNull(wheel);
        wheel.requireView().findViewById(R.id.confirmText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        TextView title = chooser.requireView().findViewById(R.id.titleText);
        assertEquals(today, title.getText().toString());
        assertTrue(save.isEnabled());
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(today, PrefUtils.getString(KEY, ""));
        assertNull(fm.findFragmentByTag("BirthdaySelectFragment"));

        // A stored birthday is shown at once, without the wheel.
        Fragment again = openChooser(activity);
        assertNull(fm.findFragmentByTag("BirthdayDateChooseBottomDialog"));
        assertEquals(today, ((TextView) again.requireView().findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void anInvalidStoredDateCountsAsNone() throws Exception {
        PrefUtils.setString(KEY, "1999-02-31");
        AppSettingsActivity activity = AppSettingsActivityTest.openSettings();
        Fragment chooser = openChooser(activity);
        assertFalse(chooser.requireView().findViewById(R.id.subtitleText).isEnabled());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BirthdayDateChooseBottomDialog"));
    }
}
