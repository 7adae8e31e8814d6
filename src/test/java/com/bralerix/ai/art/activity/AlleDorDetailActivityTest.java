package com.bralerix.ai.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import ai.art.dialog.ImagePickerDialog;
import argument.ArgumentReader;
import androidx.test.core.app.ApplicationProvider;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** On the style detail screen a picture picked from the gallery opens the editor on it, the chosen style first. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorDetailActivityTest {

    private static AiPicToPicFeatureItem style(String name, String style) {
        return new AiPicToPicFeatureItem(name, "", style, name, null, null, 2, false, null, null, null);
    }

    @Test
    public void pickedPictureOpensTheEditorWithTheChosenStyle() {
        ArrayList<AiPicToPicFeatureItem> styles = new ArrayList<>();
        styles.add(style("Anime", "anime_v2"));
        styles.add(style("Sketch", "sketch"));
        styles.add(style("Comic", "comic"));
        Intent intent = AlleDorDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(),
                styles, styles.get(1), false, "home", "icon");
        AlleDorDetailActivity activity = Robolectric.buildActivity(AlleDorDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.getStyleAdapter().getItemCount());
        assertTrue(styles.get(1).isSelect());

        activity.getBinding().tvUpload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImagePickerDialog picker = (ImagePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("alleDorUpload");
        assertNotNull(picker);
        picker.getMBinding().layoutThree.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();

        Intent edit = shadow.getNextStartedActivity();
        assertEquals(AlleDorEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(picture, edit.getData());
        List<AiPicToPicFeatureItem> handed = ArgumentReader.getList("list", new ArrayList<>(), false);
        assertEquals("sketch", handed.get(0).getFeatureStyle());
        assertEquals(3, handed.size());
        assertTrue(activity.isFinishing());
    }
}
