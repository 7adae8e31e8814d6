package com.quaberia.diy.theme.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import ad.listener.AdListenerRegistry;
import ai.remote.AiRemoteDataSource;
import ai.velvovo.AiUnlockDialogFragment;
import app.diy.ai.AiChooseStyleViewModel;
import contentserver.ContentServer;
import diy.event.DiyUnlockRwEvent;
import taltatec.AdEventListener;

import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.quaberia.diy.theme.ai.data.DiyBgAiItem;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The AI background style page: a tap on a style card picks it for the picture and opens the unlock sheet; once the
 * reward ad closes rewarded, the sheet has the AI server generate the picture at once and shows it with Apply.
 */
@RunWith(RobolectricTestRunner.class)
public class AiChooseStyleActivityTest {

    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @After
    public void stopServer() {
        AiRemoteDataSource.setBaseUrl(System.getProperty("ai.api.url", "http://127.0.0.1:8080/"));
        server.stop();
    }

    @Test
    public void styleTapUnlockedByRewardShowsGeneratedPicture() throws Exception {
        AiRemoteDataSource.setBaseUrl(server.start());
        Uri picture = Uri.fromFile(new File("stubs/contentserver/data/files/orange.png").getAbsoluteFile());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AiChooseStyleActivity.class).setData(picture);
        AiChooseStyleActivity activity = Robolectric.buildActivity(AiChooseStyleActivity.class, intent).setup().get();
        AiPicToPicFeatureItem style = new AiPicToPicFeatureItem("anime", "", "anime", "Anime", null, null, 2, false, null, null, null);
        activity.getStyleAdapter().submitList(Collections.singletonList(style));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.getBinding().recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DiyBgAiItem chosen = new ViewModelProvider(activity).get(AiChooseStyleViewModel.class).getSelectedItem().getValue();
        assertEquals(style, chosen.getItem());
        assertEquals(picture, chosen.getOriginalUrl());
        AiUnlockDialogFragment sheet = (AiUnlockDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("aiUnlock");
        assertNotNull(sheet);

        // Unlock waits for the rewarded ad; the ad arrives, earns its reward and is closed.
        sheet.binding.btnUnlock.performClick();
        String oid = DiyUnlockRwEvent.getEVENT().getOid();
        for (AdEventListener listener : AdListenerRegistry.listenersByOid.get(oid)) {
            listener.onAdImpression(oid);
            listener.onAdRewardEarned(oid);
            listener.onAdDismissed(oid);
        }
        // Well within the 20 s after which a request left waiting would go out by itself.
        for (int i = 0; i < 20 && chosen.getStatus() != 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(2, chosen.getStatus());
        assertNotNull(chosen.getTargetUri());
        assertEquals(View.VISIBLE, sheet.binding.cardSuccess.getVisibility());
        assertEquals(View.VISIBLE, sheet.binding.btnApply.getVisibility());
    }
}
