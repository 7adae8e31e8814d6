package com.bralerix.ai.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import ai.art.AlleDorHelper;
import ai.art.dialog.AlleDorRetentionDialog;
import alledor.adapter.AlleDorResultAdapter;
import alledor.adapter.ResultViewHolder;
import argument.ArgumentReader;
import com.bralerix.ai.art.data.AlleDorGenerateItem;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import databinding.ActivityAiArtResultBinding;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/** The finished art is saved to the gallery with its watermark on a download tap; back asks before leaving. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorResultActivityTest {

    @Test
    public void downloadSavesTheWatermarkedArtAndBackAsksBeforeLeaving() throws Exception {
        // what a finished generation leaves behind (AlleDorEditViewModelTest takes that path)
        AlleDorHelper.INSTANCE.reset();
        AiPicToPicFeatureItem anime = new AiPicToPicFeatureItem("Anime", "", "anime_v2", "Anime", null, null, 2, false, null, null, null);
        AlleDorGenerateItem art = new AlleDorGenerateItem(anime, Uri.parse("content://media/external/images/media/7"), 1f, "1:1");
        art.setStatus(2);
        art.setTargetOnlineUrl("http://127.0.0.1:9/art.png");
        AlleDorHelper.INSTANCE.getItemListData().setValue(Collections.singletonList(art));
        ArgumentReader.put(new ArrayList<>(Collections.singletonList(anime)), "list");

        AlleDorResultActivity activity = Robolectric.buildActivity(AlleDorResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.getImageAdapter().items.size());

        ((ActivityAiArtResultBinding) activity.getBinding()).tvDownload.performClick();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        List<ShadowContentResolver.InsertStatement> saved = resolver.getInsertStatements();
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            saved = resolver.getInsertStatements();
        }
        assertEquals(1, saved.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.get(0).getUri());
        assertEquals("ai_art_waterart.png", saved.get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        AlleDorRetentionDialog stay = (AlleDorRetentionDialog) activity.getSupportFragmentManager().findFragmentByTag("ai_retention");
        assertNotNull(stay);
        stay.binding.positive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStyleNotYetMadeShowsNoOtherStylesArt() throws Exception {
        AlleDorHelper.INSTANCE.reset();
        File picture = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "anime_art.jpg");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        AiPicToPicFeatureItem anime = new AiPicToPicFeatureItem("Anime", "", "anime_v2", "Anime", null, null, 2, false, null, null, null);
        AiPicToPicFeatureItem sketch = new AiPicToPicFeatureItem("Sketch", "", "sketch_v1", "Sketch", null, null, 2, false, null, null, null);
        AlleDorGenerateItem art = new AlleDorGenerateItem(anime, Uri.parse("content://media/external/images/media/7"), 1f, "1:1");
        art.setStatus(2);
        art.setTargetUri(Uri.fromFile(picture));
        AlleDorGenerateItem waiting = new AlleDorGenerateItem(sketch, Uri.parse("content://media/external/images/media/7"), 1f, "1:1");
        AlleDorHelper.INSTANCE.getItemListData().setValue(List.of(art, waiting));
        ArgumentReader.put(new ArrayList<>(List.of(anime, sketch)), "list");
        AlleDorResultActivity activity = Robolectric.buildActivity(AlleDorResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // one card shows the made art, then is bound again to the style still waiting for its art
        AlleDorResultAdapter adapter = activity.getImageAdapter();
        ViewGroup page = activity.findViewById(android.R.id.content);
        ResultViewHolder card = (ResultViewHolder) adapter.onCreateViewHolder(page, 0);
        page.addView(card.itemView);
        adapter.bindViewHolder(card, art);
        for (int i = 0; i < 100 && !(card.getBinding().imageView.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(card.getBinding().imageView.getDrawable() instanceof BitmapDrawable);
        adapter.bindViewHolder(card, waiting);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(card.getBinding().imageView.getDrawable());
    }
}
