package sound.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.emoji.StickerStoreFragment;
import com.bralerix.ui.main.MainActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store's Sound page lists the built-in key sounds, each row with its picture. */
@RunWith(RobolectricTestRunner.class)
public class SoundListFragmentTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void builtInSoundsAreListedWithTheirPictures() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.themeIV).performClick();
        settle(10);
        StickerStoreFragment store = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StickerStoreFragment) store = (StickerStoreFragment) f;
        }
        // the page the store's Sound tab shows
        ((ViewPager2) store.requireView().findViewById(R.id.viewPager)).setCurrentItem(3, false);
        SoundListFragment page = null;
        for (int i = 0; i < 300 && (page == null || page.getAdapter() == null || page.getAdapter().getItemCount() < 2); i++) {
            settle(1);
            page = (SoundListFragment) store.getChildFragmentManager().findFragmentByTag("f3");
        }
        settle(10);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        ImageView picture = first.itemView.findViewById(R.id.imageView);
        assertTrue(picture.getDrawable() != null);
    }
}
