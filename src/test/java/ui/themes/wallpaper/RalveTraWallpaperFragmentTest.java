package ui.themes.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.pack.RalveTraItem;
import com.bralerix.data.model.pack.WallContent;
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity;
import com.kk.wallpaper.pack.view.WallpaperLayout;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import app.data.remote.NetFactory;
import app.ralvetra.RalveTraDetailViewModel;
import contentserver.ContentServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A free pack's wallpaper tab is unlocked (state 3): it shows Apply, not Unlock. */
@RunWith(RobolectricTestRunner.class)
public class RalveTraWallpaperFragmentTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void freePackWallpaperShowsApply() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        WallContent wall = new WallContent("wolf_wall", "Wolf wall", NetFactory.getBaseUrl() + "files/green.png", null, null, null);
        RalveTraItem pack = new RalveTraItem("Pack", "pack_wall", null, null, wall, null, null, null,
                RalveTraItem.THEME_PACK_ITEM_TYPE_NORMAL, null, new Lock(0, 0, null, 0), null, null);
        Intent intent = new Intent(context, RalveTraDetailActivity.class).putExtra("item", pack);
        RalveTraDetailActivity page = Robolectric.buildActivity(RalveTraDetailActivity.class, intent).setup().get();
        RalveTraWallpaperFragment tab = null;
        for (int i = 0; i < 100 && tab == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof RalveTraWallpaperFragment && f.isResumed()) tab = (RalveTraWallpaperFragment) f;
            }
        }
        assertNotNull(tab);
        assertEquals(Integer.valueOf(3), tab.getDetailViewModel().getState().getValue());
        assertEquals(View.VISIBLE, tab.requireBinding().btnApply.getVisibility());
        assertEquals(View.GONE, tab.requireBinding().btnUnlock.getVisibility());
    }

    @Test
    public void liteCardsReleaseTheirWallpaperWithTheView() throws Exception {
        WallContent wall = new WallContent("wolf_wall", "Wolf wall", NetFactory.getBaseUrl() + "files/green.png", null, null, null);
        RalveTraItem pack = new RalveTraItem("Pack", "pack_wall", null, null, wall, null, null, null,
                RalveTraItem.THEME_PACK_ITEM_TYPE_NORMAL, null, new Lock(0, 0, null, 0), null, null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ViewModelProvider(activity).get(RalveTraDetailViewModel.class).setPack(pack);
        RalveTraWallpaperLiteFragment tab = new RalveTraWallpaperLiteFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ThemeWallpaperAdapter.ThemeWallpaperViewHolder card = null;
        for (int i = 0; i < 100 && card == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            card = (ThemeWallpaperAdapter.ThemeWallpaperViewHolder) tab.requireBinding().horizontalList.findViewHolderForAdapterPosition(0);
        }
        WallpaperLayout wallpaper = card.getBinding().wallpaperLayout;
        assertEquals(1, wallpaper.getChildCount());

        activity.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertEquals(0, wallpaper.getChildCount());
    }
}
