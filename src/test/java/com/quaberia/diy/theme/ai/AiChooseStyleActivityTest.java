package com.quaberia.diy.theme.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.diy.ai.AiChooseStyleViewModel;

import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.quaberia.diy.theme.ai.data.DiyBgAiItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AI background style page: a tap on a style card picks it for the picture and opens the unlock sheet. */
@RunWith(RobolectricTestRunner.class)
public class AiChooseStyleActivityTest {

    @Test
    public void styleTapPicksStyleForPictureAndAsksToUnlock() {
        Uri picture = Uri.parse("file:///sdcard/picked.png");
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
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("aiUnlock"));
    }
}
