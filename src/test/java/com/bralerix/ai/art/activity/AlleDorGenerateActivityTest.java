package com.bralerix.ai.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import ai.art.AlleDorHelper;
import argument.ArgumentReader;
import androidx.test.core.app.ApplicationProvider;
import com.bralerix.ai.art.data.AlleDorGenerateItem;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The generating screen waits while the art is made, then its ready button opens the result with the art's style first. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorGenerateActivityTest {

    private static AiPicToPicFeatureItem style(String name, String style) {
        return new AiPicToPicFeatureItem(name, "", style, name, null, null, 2, false, null, null, null);
    }

    @Test
    public void readyArtOpensTheResult() {
        AlleDorHelper.INSTANCE.reset();
        AiPicToPicFeatureItem sketch = style("Sketch", "sketch");
        AiPicToPicFeatureItem anime = style("Anime", "anime_v2");
        AlleDorGenerateItem art = new AlleDorGenerateItem(sketch, Uri.parse("content://media/external/images/media/7"), 1f, "1:1");
        art.setStatus(1);
        AlleDorHelper.INSTANCE.getCurrentItemData().setValue(art);
        // what the editor hands on: the chosen style first
        ArgumentReader.put(new ArrayList<>(Arrays.asList(sketch, anime)), "list");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlleDorGenerateActivity.class);
        AlleDorGenerateActivity activity = Robolectric.buildActivity(AlleDorGenerateActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.getBinding().frame.getVisibility());
        assertFalse(activity.getBinding().firstCenterText.isShown());

        // the server's answer as the helper's poll records it
        AlleDorGenerateItem done = new AlleDorGenerateItem(sketch, art.getOriginalUri(), 1f, "1:1");
        done.setStatus(2);
        done.setTargetOnlineUrl("http://127.0.0.1:9/art.png");
        AlleDorHelper.INSTANCE.getItemListData().setValue(Collections.singletonList(done));
        AlleDorHelper.INSTANCE.getCurrentItemData().setValue(done);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getBinding().firstCenterText.isShown());

        activity.getBinding().firstCenterText.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlleDorResultActivity.class.getName(), result.getComponent().getClassName());
        List<AiPicToPicFeatureItem> handed = ArgumentReader.getList("list", new ArrayList<>(), false);
        assertEquals(Arrays.asList("sketch", "anime_v2"), Arrays.asList(handed.get(0).getFeatureStyle(), handed.get(1).getFeatureStyle()));
        assertTrue(activity.isFinishing());
    }
}
