package com.quaberia.diy.theme.complete;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.track.TrackSpec;
import com.bralerix.ui.themes.KeyboardDiyTestConfig;
import com.bralerix.ui.themes.KeyboardDiyTestConfigLoader;
import com.kk.subscribe.ui.SubscribeActivity;
import com.quaberia.diy.theme.create.CreateThemeActivity;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.RemoteConfigStore;

/** Under the served unlock test the maker's save opens the unlock page, whose VIP badge opens the subscription page. */
@RunWith(RobolectricTestRunner.class)
public class TorraZoUnlockActivityTest {

    @After
    public void dropTest() {
        RemoteConfigStore.INSTANCE.getConfigValues().remove("diykeyboard_test");
        KeyboardDiyTestConfigLoader.INSTANCE.setDefaultConfig(new KeyboardDiyTestConfig());
    }

    @Test
    public void saveOpensUnlockPageWhoseBadgeOpensSubscription() throws Exception {
        // as the content server's diy_unlock_test variant serves it
        RemoteConfigStore.INSTANCE.getConfigValues().put("diykeyboard_test", "{\"diyKeyboardUnlockTest\":1}");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> KeyboardDiyTestConfigLoader.INSTANCE.loadConfig(continuation));

        Intent create = CreateThemeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), new TrackSpec(), null);
        CreateThemeActivity maker = Robolectric.buildActivity(CreateThemeActivity.class, create).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        maker.getBinding().tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(maker).getNextStartedActivity();
        assertEquals(TorraZoUnlockActivity.class.getName(), opened.getComponent().getClassName());

        TorraZoUnlockActivity page = Robolectric.buildActivity(TorraZoUnlockActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.getBinding().imageView.performClick();
        assertEquals(SubscribeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
