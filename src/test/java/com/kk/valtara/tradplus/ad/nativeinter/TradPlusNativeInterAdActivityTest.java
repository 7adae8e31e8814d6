package com.kk.valtara.tradplus.ad.nativeinter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.widget.SkipButtonView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


/** The native interstitial screen: the ad renders into its container, only the skip button leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradPlusNativeInterAdActivityTest {

    private static final class RecordingShow implements TradPlusNativeInterAdShow {
        FrameLayout container;
        int destroyed;

        @Override
        public void onAdShow(FrameLayout adContainer) {
            container = adContainer;
        }

        @Override
        public void onAdShowFailed(String errorMsg) {
        }

        @Override
        public void onDestroy() {
            destroyed++;
        }
    }

    private ActivityController<TradPlusNativeInterAdActivity> start(Intent intent) {
        return Robolectric.buildActivity(TradPlusNativeInterAdActivity.class, intent).setup();
    }

    @Test
    public void skipWaitsForTheCountdownWhenEarlySkipIsOff() {
        Context context = ApplicationProvider.getApplicationContext();
        RecordingShow show = new RecordingShow();
        Intent intent = TradPlusNativeInterAdActivity.Companion.newIntent(context, show, 3, false);
        ActivityController<TradPlusNativeInterAdActivity> controller = start(intent);
        TradPlusNativeInterAdActivity activity = controller.get();

        assertNotNull(show.container);
        assertEquals(R.id.adContainer, show.container.getId());

        // Back is swallowed: the ad stays on screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        SkipButtonView skip = activity.findViewById(R.id.skipButton);
        assertEquals("3", skip.getText().toString());
        skip.performClick();
        assertFalse(activity.isFinishing());

        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(skip.getFinished());
        assertEquals("Skip", skip.getText().toString());
        skip.performClick();
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        assertEquals(1, show.destroyed);
    }

    @Test
    public void earlySkipClosesAtOnce() {
        Context context = ApplicationProvider.getApplicationContext();
        RecordingShow show = new RecordingShow();
        ActivityController<TradPlusNativeInterAdActivity> controller =
                start(TradPlusNativeInterAdActivity.Companion.newIntent(context, show, null, null));
        TradPlusNativeInterAdActivity activity = controller.get();

        SkipButtonView skip = activity.findViewById(R.id.skipButton);
        assertFalse(skip.getFinished());
        skip.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutAListenerTheScreenClosesBeforeShowing() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(),
                TradPlusNativeInterAdActivity.class);
        TradPlusNativeInterAdActivity activity =
                Robolectric.buildActivity(TradPlusNativeInterAdActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
