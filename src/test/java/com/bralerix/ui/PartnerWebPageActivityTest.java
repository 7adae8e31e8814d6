package com.bralerix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The partner page that the reward offer opens: its countdown and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class PartnerWebPageActivityTest {

    private static PartnerWebPageActivity open(int rewardSeconds) {
        Intent intent = PartnerWebPageActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), "https://partner.example/page", rewardSeconds);
        intent.putExtra("request", 2);
        return Robolectric.buildActivity(PartnerWebPageActivity.class, intent).setup().get();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Fragment pressBack(PartnerWebPageActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("exit");
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void leavingFromTheExitDialogReportsNoReward() {
        PartnerWebPageActivity activity = open(30);
        assertEquals("https://partner.example/page",
                shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        pressBack(activity).requireView().findViewById(R.id.textViewFirst).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2, result.getIntExtra("request", 0));
        assertFalse(result.getBooleanExtra("galvedex_reward_result", true));
    }

    @Test
    public void countdownStopsWhileTheDialogAsksAndEndsThePageAfterStaying() {
        PartnerWebPageActivity activity = open(5);
        idle(2);
        TextView count = activity.findViewById(R.id.titleText);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertTrue(count.getText().toString().matches("[23] s"));
        Fragment dialog = pressBack(activity);
        idle(10);
        assertFalse(activity.isFinishing());
        // Staying runs the countdown on from where it stopped: two to three seconds were left.
        dialog.requireView().findViewById(R.id.textViewSecond).performClick();
        idle(1);
        assertFalse(activity.isFinishing());
        idle(3);
        assertTrue(activity.isFinishing());
    }
}
