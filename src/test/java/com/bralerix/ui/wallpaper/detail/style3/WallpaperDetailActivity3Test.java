package com.bralerix.ui.wallpaper.detail.style3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.wallpaper.Wallpaper;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wallpaper.setup.SetWallpaperDialog;

/**
 * The wallpaper detail page opens on the built-in wallpaper and its apply button opens the set-as sheet with the
 * home, lock and both targets of a still picture. (Setting it can't run here: Robolectric 4.18.1's WallpaperManager
 * shadow needs the SDK 36 class WallpaperDescription, which SDK 35 lacks.)
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivity3Test {

    @Test
    public void applyOffersEveryScreenForAStillPicture() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WallpaperDetailActivity3.class)
                .putExtra("extra_select_wallpaper", Wallpaper.internalWallpaper());
        WallpaperDetailActivity3 activity =
                Robolectric.buildActivity(WallpaperDetailActivity3.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!activity.isFinishing());

        activity.findViewById(R.id.applyTV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("set_as");
        assertTrue(sheet instanceof SetWallpaperDialog);
        View sheetView = sheet.requireView();
        for (int id : new int[] {R.id.setAsWallpaperTV, R.id.setAsLockscreenTV, R.id.setAsBothTV}) {
            assertEquals(View.VISIBLE, sheetView.findViewById(id).getVisibility());
        }
    }

    @Test
    public void withoutAWallpaperThePageCloses() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WallpaperDetailActivity3.class);
        assertTrue(Robolectric.buildActivity(WallpaperDetailActivity3.class, intent).setup().get().isFinishing());
    }
}
