package wallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.mix.list.MixItemCallback;

import com.bralerix.data.model.ResStickerContent;
import com.bralerix.data.model.ResStickerElement;
import com.bralerix.data.model.ResStickerItem;

import holder.GridClickViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sticker groups of a mix list: each card shows its own group's previews, and a tap opens that group. */
@RunWith(RobolectricTestRunner.class)
public class GridClickAdapterTest {

    @Test
    public void aRecycledCardBoundToAGroupWithoutStickersKeepsNoneOfTheLastGroup() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> opened = new ArrayList<>();
        MixItemCallback listener = new MixItemCallback() {
            @Override public void onHeaderClick(View view) {}
            @Override public void onPageSelected(int position) {}
            @Override public void onItemBound(int position, int viewType, Object item) { opened.add(item); }
            @Override public void onItemChanged(int id, Integer value) {}
        };
        FrameLayout parent = new FrameLayout(activity);
        // as MixResourceAdapter makes a sticker group row
        GridClickAdapter adapter = GridClickViewHolder.from(parent, listener).getAdapter();
        List<ResStickerElement> stickers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            stickers.add(new ResStickerElement("http://localhost/s" + i + ".png"));
        }
        ResStickerItem full = new ResStickerItem("cats", "Cats", null, null, new ResStickerContent(stickers));
        ResStickerItem bare = new ResStickerItem("dogs", "Dogs", null, null, null);
        adapter.getItems().add(full);
        adapter.getItems().add(bare);

        StickerGroupViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("+2", holder.getBinding().title.getText().toString());
        // the same card scrolled on to the group that has no stickers
        adapter.onBindViewHolder(holder, 1);
        holder.getBinding().getRoot().performClick();

        assertTrue(opened.toString(), !opened.contains(full));
        assertEquals(View.GONE, holder.getBinding().iconOne.getVisibility());
        assertEquals(View.GONE, holder.getBinding().title.getVisibility());
    }
}
