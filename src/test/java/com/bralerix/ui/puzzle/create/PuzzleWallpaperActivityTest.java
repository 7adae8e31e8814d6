package com.bralerix.ui.puzzle.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import ad.control.AdManager;
import ad.control.TradPlusInitListener;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.bralerix.ui.maker.data.InsStoryTemplate;
import com.bralerix.ui.puzzle.result.PuzzleWallpaperResultActivity;
import com.google.android.gms.tasks.Tasks;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import remoteconfig.ConfigFetchHandler;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;
import unlock.UnlockBottomSheetFragment;
import wallpaper.log.UnlockRw;

/** The puzzle wallpaper: a template loads into the editor; its save unlocks through the rewarded ad, saves the picture and the result page shows it. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleWallpaperActivityTest {

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @After
    public void stop() {
        System.clearProperty(ConfigFetchHandler.URL_SETTING);
        RemoteConfigStore.INSTANCE.getConfigValues().clear();
        ad.scene.AdScenes.INSTANCE.getSceneMap().clear();
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static PuzzleWallpaperActivity open() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File bg = new File(app.getCacheDir(), "puzzle_bg.png");
        try (FileOutputStream out = new FileOutputStream(bg)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        InsStoryTemplate template = new InsStoryTemplate("p1", "Wolf", null, bg.getAbsolutePath(), null);
        Intent intent = new Intent(app, PuzzleWallpaperActivity.class).putExtra("extra_from_story_template", template);
        return Robolectric.buildActivity(PuzzleWallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void templateLoadsWhenTheEditorOpens() throws Exception {
        PuzzleWallpaperActivity activity = open();
        waitFor(() -> activity.getViewModel$keyboard_themes().getStoryItemsLive().getValue() != null
                && Boolean.FALSE.equals(activity.getViewModel$keyboard_themes().getLoadingStateLive().getValue()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveUnlocksThroughTheAdAndTheResultPageShowsThePicture() throws Exception {
        // the start: the served ad config, and the ads set up by the main screen
        System.setProperty(ConfigFetchHandler.URL_SETTING, server.start() + "remoteconfig/values");
        ad.scene.AdScenes.INSTANCE.getSceneMap().clear();
        ValtaRaSdk.INSTANCE.setStatusCode(0);
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
        RemoteConfig remoteConfig = RemoteConfigStore.INSTANCE.getRemoteConfig().getValue();
        remoteConfig.getFetchHandler().fetchIfCacheExpired(Tasks.forResult(null), 0, Collections.emptyMap());
        remoteConfig.activate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdManager.INSTANCE.initialize(main);
        waitFor(() -> AdManager.INSTANCE.isSdkInitialized() && ValtaRaSdk.INSTANCE.getStatusCode() == 1);
        TradPlusAdHelper.initialize(main, new TradPlusInitOptions.Builder("tp-test-app").build(), new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);

        PuzzleWallpaperActivity activity = open();
        waitFor(() -> activity.getViewModel$keyboard_themes().getStoryItemsLive().getValue() != null
                && activity.getViewModel$keyboard_themes().getStoryItemsLive().getValue().getBackground() != null);
        // the editor loads the unlock ad as it resumes, so it is ready before the tap
        waitFor(UnlockRw.Companion.getEVENT()::isReady);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the save button takes one tap a second
        activity.getBinding().tvSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UnlockBottomSheetFragment sheet = (UnlockBottomSheetFragment)
                activity.getSupportFragmentManager().findFragmentByTag("UnlockSheetFragment");
        assertNotNull(sheet);
        Dialog before = ShadowDialog.getLatestDialog();
        sheet.getMBinding().btnUnlockAd.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        waitFor(() -> activity.getViewModel$keyboard_themes().getSavedUriLive().getValue() != null);
        Uri saved = activity.getViewModel$keyboard_themes().getSavedUriLive().getValue();
        assertTrue(new File(saved.getPath()).length() > 0);
        sheet.getMBinding().btnApply.performClick();

        Intent next = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (PuzzleWallpaperResultActivity.class.getName().equals(started.getComponent().getClassName())) next = started;
        }
        assertNotNull(next);
        assertEquals(saved, next.getParcelableExtra("key_make_result_uri"));
        PuzzleWallpaperResultActivity result = Robolectric.buildActivity(PuzzleWallpaperResultActivity.class, next).setup().get();
        waitFor(() -> result.getBinding().ivResult.getDrawable() != null);
    }

    @Test
    public void closeBeforeSavingAsksInsteadOfShowingAnEmptyResult() throws Exception {
        PuzzleWallpaperActivity activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("QuitDialog"));
    }
}
