package com.quaberia.diy.theme.complete.plan2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.track.TrackSpec;
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme;
import com.quaberia.diy.theme.create.CreateThemeActivity;
import com.quaberia.diy.theme.receiver.DiyFinishReceiver;

import java.time.Duration;

import argument.ArgumentReader;
import contentserver.ContentServerRule;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.RemoteConfigStore;

/** Under the diy_unlock_plan plan the maker's save opens the unlock sheet, which lists the made theme's parts and moves on to the result page. */
@RunWith(RobolectricTestRunner.class)
public class TorraZoComplete2ActivityTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @After
    public void dropPlan() {
        RemoteConfigStore.INSTANCE.getConfigValues().remove("diy_unlock_plan");
        RemoteConfigStore.INSTANCE.getCache().remove("diy_unlock_plan");
    }

    @Test
    public void saveOpensUnlockSheetThatLeadsToResult() throws Exception {
        RemoteConfigStore.INSTANCE.getCache().remove("diy_unlock_plan");   // a screen before may have read the plan
        RemoteConfigStore.INSTANCE.getConfigValues().put("diy_unlock_plan", "{\"key\":\"1\"}");
        Context context = ApplicationProvider.getApplicationContext();
        Intent create = CreateThemeActivity.Companion.createIntent(context, new TrackSpec(), null);
        CreateThemeActivity maker = Robolectric.buildActivity(CreateThemeActivity.class, create).setup().get();
        // the maker picks the server's first background
        for (int i = 0; i < 150 && maker.getViewModel().getTheme().originalImagePath == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        maker.getBinding().tvSave.performClick();
        Intent opened = shadowOf(maker).getNextStartedActivity();
        assertEquals(TorraZoComplete2Activity.class.getName(), opened.getComponent().getClassName());

        TorraZoComplete2Activity page = Robolectric.buildActivity(TorraZoComplete2Activity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // background, button, sound, font and effect
        assertEquals(5, page.getViewModel().getItems().getValue().size());
        page.getBinding().flGenerate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(TorraZoResultActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishSignalClosesTheSheet() {
        ArgumentReader.put(new DiyCompleteTheme(), "key_custom_theme");
        TorraZoComplete2Activity page = Robolectric.buildActivity(TorraZoComplete2Activity.class).setup().get();
        assertFalse(page.isFinishing());
        LocalBroadcastManager.getInstance(page).sendBroadcast(new Intent(DiyFinishReceiver.ACTION_FINISH_DIY));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
