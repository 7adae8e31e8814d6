package com.bralerix.ai.love.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.SolreRaDetailBinding;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AI-love unlock screen shows the role it was opened for and the unlock rule of the default config. */
@RunWith(RobolectricTestRunner.class)
public class SolreRaDetailActivityTest {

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
}
