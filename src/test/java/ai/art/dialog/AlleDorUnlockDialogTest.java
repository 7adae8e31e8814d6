package ai.art.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;
import static remoteconfig.ServedAdConfigTest.startServedAds;
import static remoteconfig.ServedAdConfigTest.stopServedAds;
import static remoteconfig.ServedAdConfigTest.waitFor;

import android.app.Dialog;
import android.os.Looper;

import ai.art.viewmodel.AlleDorResultViewModel;
import ai.events.AiWatermarkRwEvent;
import androidx.lifecycle.ViewModelProvider;
import com.bralerix.ui.main.MainActivity;
import contentserver.ContentServer;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** AI art's "Remove watermark" sheet: its button shows the served watermark ad, and the ad's reward unlocks the picture. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorUnlockDialogTest {
    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @After
    public void stop() {
        ad.listener.AdListenerRegistry.listenersByOid.clear();
        stopServedAds(server);
    }

    @Test
    public void theButtonShowsTheLoadedAdAndItsRewardUnlocks() throws Exception {
        MainActivity activity = startServedAds(server, "values");
        // the result page loads the watermark ad on resume, before its "Remove watermark" opens the sheet
        AiWatermarkRwEvent.WATERMARK.loadAd(activity, null, null);
        waitFor(AiWatermarkRwEvent.WATERMARK::isReady);
        AlleDorUnlockDialog sheet = new AlleDorUnlockDialog();
        sheet.showDialog(activity.getSupportFragmentManager(), "ai_art_unlock");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();

        sheet.binding.textLayout.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(before, ShadowDialog.getLatestDialog());

        // closing the watched ad grants the reward: the result page's save result turns true
        ShadowDialog.getLatestDialog().dismiss();
        AlleDorResultViewModel model = new ViewModelProvider(activity).get(AlleDorResultViewModel.class);
        waitFor(() -> model.getSaveResult().getValue() != null);
        assertEquals(Boolean.TRUE, model.getSaveResult().getValue().getContent());
    }
}
