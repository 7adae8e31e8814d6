package com.bralerix.ai.love.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;
import static remoteconfig.ServedAdConfigTest.startServedAds;
import static remoteconfig.ServedAdConfigTest.stopServedAds;
import static remoteconfig.ServedAdConfigTest.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import adunit.ResourceSpecFactory;
import app.ui.binding.SolreRaDetailBinding;
import com.bralerix.ui.main.MainActivity;
import com.bralerix.utils.app.PrefUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import contentserver.ContentServer;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The AI-love unlock screen shows the role it was opened for and the unlock rule of the default config; with the served ads set up, "Get it now" shows the rewarded ad and its close counts the reward. */
@RunWith(RobolectricTestRunner.class)
public class SolreRaDetailActivityTest {
    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @After
    public void stop() {
        // each page registers its ad listener until destroyed; the next test's page has its own
        ad.listener.AdListenerRegistry.listenersByOid.clear();
        stopServedAds(server);
    }

    @Test
    public void unlockScreenShowsTheRoleAndDefaultRule() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SolreRaDetailActivity.class)
                .putExtra("name", "Luna").putExtra("key", "luna");
        SolreRaDetailActivity activity = Robolectric.buildActivity(SolreRaDetailActivity.class, intent).setup().get();
        SolreRaDetailBinding binding = activity.getBinding();
        for (int i = 0; i < 100 && !"Luna".contentEquals(binding.titleView.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Luna", binding.titleView.getText().toString());
        // no remote text for this role: the default message stands
        assertEquals(activity.getString(R.string.ai_love_unlock_msg1), binding.messageView.getText().toString());
        // no remote cost config: 3 unlocks, 3 reward ads
        assertEquals(3, activity.getUnlockNumber());
        assertEquals(3, activity.getRewardAdNumber());
    }

    @Test
    public void getItNowShowsTheRewardedAdAndItsCloseCountsTheReward() throws Exception {
        // the ads set up as the splash does on the way from the keyboard's locked role
        MainActivity main = startServedAds(server, "values");
        Intent intent = new Intent(main, SolreRaDetailActivity.class).putExtra("name", "Luna").putExtra("key", "luna");
        SolreRaDetailActivity activity = Robolectric.buildActivity(SolreRaDetailActivity.class, intent).setup().get();
        // the page loads its rewarded ad on resume
        waitFor(ResourceSpecFactory.adUnit::isReady);
        Dialog before = ShadowDialog.getLatestDialog();
        activity.getBinding().btnUnlock.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(before, ShadowDialog.getLatestDialog());

        // closing the watched ad runs the unlock end: the first of the three rewards is counted
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(() -> PrefUtils.getInt("key_ai_love_reward_count", 0) == 1);
        assertEquals(1, PrefUtils.getInt("key_ai_love_reward_count", 0));
        assertEquals(activity.getString(R.string.ai_love_get_now1, "1", "3"),
                ((TextView) activity.getBinding().btnUnlock.getChildAt(0)).getText().toString());
    }
}
