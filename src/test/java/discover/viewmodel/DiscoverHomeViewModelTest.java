package discover.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity;
import com.bralerix.ui.weiget.StatusPageView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import navigation.IntentExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discover page that the keyboard home's discover entry opens. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverHomeViewModelTest {

    private static void waitForLoad(DiscoverHomeViewModel model) throws InterruptedException {
        for (int i = 0; i < 500 && !Boolean.FALSE.equals(model.getLoading().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void withNoSectionsThePageShowsTheErrorCoverAndRetryLoadsAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoverHomeActivity.class);
        IntentExtras.putPageName(intent, "kb_home");
        intent.putExtra("enter_type", "4");
        DiscoverHomeActivity activity = Robolectric.buildActivity(DiscoverHomeActivity.class, intent).setup().get();
        DiscoverHomeViewModel model = activity.getViewModel();
        assertEquals("kb_home", model.getPageName());
        assertEquals("4", model.getEnterType());
        // No resource server answers here, so the sections come back empty.
        waitForLoad(model);
        StatusPageView status = activity.findViewById(R.id.statusPage);
        assertEquals(StatusPageView.STATE_ERROR, status.getCurrentStatus());
        assertTrue(model.isLoadComplete());

        ((ViewGroup) status.getChildAt(2)).getChildAt(1).performClick();
        assertEquals(Boolean.TRUE, model.getLoading().getValue());
        waitForLoad(model);
        assertEquals(StatusPageView.STATE_ERROR, status.getCurrentStatus());
    }
}
