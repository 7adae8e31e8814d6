package gender.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.settings.AppSettingsActivity;
import com.bralerix.ui.settings.AppSettingsActivityTest;
import com.bralerix.utils.app.PrefUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gender chooser that the settings' gender row opens. */
@RunWith(RobolectricTestRunner.class)
public class GenderSelectFragmentTest {

    /** The dialog window is not laid out here, so the list is laid out as the window would. */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void saveStoresTheOneChosenGender() throws Exception {
        AppSettingsActivity activity = AppSettingsActivityTest.openSettings();
        AppSettingsActivityTest.tapRow(activity, 3);
        GenderSelectFragment chooser = (GenderSelectFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("GenderSelectFragment");
        assertNotNull(chooser);
        View save = chooser.requireView().findViewById(R.id.tvSave);
        // Nothing is stored yet, so nothing is chosen and Save waits.
        assertFalse(save.isEnabled());

        RecyclerView list = chooser.requireView().findViewById(R.id.recyclerView);
        tapRow(list, 0);
        tapRow(list, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isEnabled());
        assertFalse(chooser.getAdapter().getItems().get(0).isSelected());
        assertTrue(chooser.getAdapter().getItems().get(1).isSelected());

        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("female", PrefUtils.getString(GenderSelectFragment.KEY_GENDER, ""));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("GenderSelectFragment"));
    }
}
