package sound.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.StickerStoreFragment;
import app.emoji.StickerStorePages;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store's Sound page lists the built-in key sounds, each row with its picture. */
@RunWith(RobolectricTestRunner.class)
public class SoundListFragmentTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void builtInSoundsAreListedWithTheirPictures() throws Exception {
        // the page the store's Sound tab shows
        StickerStoreFragment store = StickerStorePages.open(3, false);
        SoundListFragment page = null;
        for (int i = 0; i < 300 && (page == null || page.getAdapter() == null || page.getAdapter().getItemCount() < 2); i++) {
            StickerStorePages.settle(1);
            page = (SoundListFragment) store.getChildFragmentManager().findFragmentByTag("f3");
        }
        StickerStorePages.settle(10);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        ImageView picture = first.itemView.findViewById(R.id.imageView);
        assertTrue(picture.getDrawable() != null);
    }
}
