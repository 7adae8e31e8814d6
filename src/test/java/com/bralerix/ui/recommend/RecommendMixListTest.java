package com.bralerix.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.mix.list.MixResourceListFragment;

import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.mix.data.MixResourceWrapperItem;
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme;

import data.group.MixStickerGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServerRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recommend pop-up lists the content server's trail_recommend page. */
@RunWith(RobolectricTestRunner.class)
public class RecommendMixListTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void thePopUpListsTheServersRecommendations() throws Exception {
        RecommendMixActivity sheet = Robolectric.buildActivity(RecommendMixActivity.class).setup().get();
        MixResourceListFragment list = (MixResourceListFragment) sheet.getSupportFragmentManager()
                .findFragmentById(sheet.getBinding().container.getId());
        for (int i = 0; i < 300 && !Boolean.FALSE.equals(list.getViewModel().getLoadingStateData().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Picked for you", sheet.getBinding().title.getText().toString());
        List<String> keys = new ArrayList<>();
        for (MixResourceWrapperItem wrapper : list.adapter.getItems()) {
            if (wrapper.getItem() instanceof Wallpaper) {
                keys.add(((Wallpaper) wrapper.getItem()).getKey());
            } else if (wrapper.getItem() instanceof MixStickerGroup) {
                for (Object theme : ((MixStickerGroup) wrapper.getItem()).getDataList()) {
                    keys.add(((Theme) theme).key);
                }
            }
        }
        assertTrue(keys.toString(), keys.containsAll(List.of("blue_wolf", "green_wolf", "purple_night", "orange_dusk")));
    }

    @Test
    public void thePopUpListedAgainShowsTheSameRows() throws Exception {
        RecommendMixActivity sheet = Robolectric.buildActivity(RecommendMixActivity.class).setup().get();
        MixResourceListFragment list = (MixResourceListFragment) sheet.getSupportFragmentManager()
                .findFragmentById(sheet.getBinding().container.getId());
        for (int i = 0; i < 300 && !Boolean.FALSE.equals(list.getViewModel().getLoadingStateData().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<MixResourceWrapperItem> rows = new ArrayList<>(list.adapter.getItems());
        int shown = rows.size();
        // the same page comes again, e.g. on a reload: its rows without the loading footer
        rows.remove(rows.size() - 1);

        list.adapter.submitList(rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView recycler = list.requireBinding().recyclerView;
        assertEquals(shown, list.adapter.getItemCount());
        assertTrue(recycler.getChildCount() > 0);
    }
}
