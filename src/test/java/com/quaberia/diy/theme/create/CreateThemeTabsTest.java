package com.quaberia.diy.theme.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.data.remote.NetFactory;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import com.bralerix.plugin.track.TrackSpec;
import com.quaberia.diy.theme.res.button.model.DiyButtonItem;
import com.quaberia.diy.theme.res.effect.ButtonEffectItem;
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem;
import com.quaberia.diy.theme.res.sound.model.DiySoundItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServerRule;
import diy.button.DiyButtonFragment;
import diy.effect.EffectFragment;
import diy.font.DiyFontFragment;
import diy.sound.SoundFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import soundholder.DiySoundViewHolder;

/** The theme maker's button, sound, font and effect tabs list the server's items when the user turns to them. */
@RunWith(RobolectricTestRunner.class)
public class CreateThemeTabsTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void eachTabListsTheServersItems() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = CreateThemeActivity.Companion.createIntent(context, new TrackSpec(), null);
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get();
        for (int tab = 1; tab <= 4; tab++) {
            activity.getBinding().viewPager.setCurrentItem(tab, false);
            settle();
        }
        List<String> keys = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiyButtonFragment) {
                for (Object item : ((DiyButtonFragment) fragment).getButtonAdapter().getItems()) {
                    if (item instanceof DiyButtonItem) keys.add(((DiyButtonItem) item).getKey());
                }
            } else if (fragment instanceof SoundFragment) {
                for (Object item : ((SoundFragment) fragment).getSoundAdapter().getItems()) {
                    if (item instanceof DiySoundItem) keys.add(((DiySoundItem) item).getSound().key);
                }
            } else if (fragment instanceof DiyFontFragment) {
                for (Object item : ((DiyFontFragment) fragment).getFontAdapter().getItems()) {
                    if (item instanceof DiyFontInfoItem && ((DiyFontInfoItem) item).getInfo().font != null) {
                        keys.add(((DiyFontInfoItem) item).getInfo().font.fontKey);
                    }
                }
            } else if (fragment instanceof EffectFragment) {
                for (Object item : ((EffectFragment) fragment).getEffectAdapter().getItems()) {
                    if (item instanceof ButtonEffectItem) keys.add(((ButtonEffectItem) item).getKey());
                }
            }
        }
        for (String key : new String[] {"button_blue", "sound_click", "font_neon_sans", "effect_spark"}) {
            assertTrue(key + " in " + keys, keys.contains(key));
        }
    }

    @Test
    public void aFailedSoundDownloadStopsItsRowSpinning() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = CreateThemeActivity.Companion.createIntent(context, new TrackSpec(), null);
        CreateThemeActivity activity = Robolectric.buildActivity(CreateThemeActivity.class, intent).setup().get();
        SoundFragment page = null;
        for (int tab = 1; tab <= 4 && page == null; tab++) {
            activity.getBinding().viewPager.setCurrentItem(tab, false);
            settle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SoundFragment && fragment.isResumed()) page = (SoundFragment) fragment;
            }
        }
        RecyclerView list = page.requireView().findViewById(R.id.recycler);
        List<?> items = page.getSoundAdapter().getItems();
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DiySoundItem && "sound_click".equals(((DiySoundItem) items.get(i)).getSound().key)) position = i;
        }
        ((DiySoundItem) items.get(position)).getSound().download_url = NetFactory.getBaseUrl() + "files/no_such_sound.zip";
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        DiySoundViewHolder row = (DiySoundViewHolder) list.findViewHolderForAdapterPosition(position);
        assertEquals(View.GONE, row.getBinding().loadingBar.getVisibility());
    }

    /** Lets the pages' requests to the content server come back and their lists show. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
