package app.wallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.Item;
import com.bralerix.data.model.WallpaperItem;
import com.bralerix.data.model.wallpaper.Wallpaper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wallpaper card tapped while its row is being removed opens nothing and does not crash the list. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperAdapterTest {

    @Test
    public void tapOnACardBeingRemovedIsIgnored() {
        ArrayList<Item> items = new ArrayList<>();
        items.add(new WallpaperItem(Wallpaper.internalWallpaper()));
        List<WallpaperItem> selected = new ArrayList<>();
        WallpaperAdapter adapter = new WallpaperAdapter(items) {
            @Override
            public void onWallpaperSelected(WallpaperItem item) {
                selected.add(item);
            }
        };
        RecyclerView list = new RecyclerView(ApplicationProvider.getApplicationContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        shadowOf(Looper.getMainLooper()).idle();
        View card = list.getChildAt(0);

        items.remove(0);
        adapter.notifyItemRemoved(0);
        card.performClick();

        assertTrue(selected.isEmpty());
    }
}
