package app.sticker.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.StickerStoreFragment;
import app.emoji.StickerStorePages;
import com.bralerix.ui.list.StickerResViewItem;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sticker.preview.StickerPreviewDialog;

/** The store's sticker page lists the server's packs, and a tapped pack opens its preview. */
@RunWith(RobolectricTestRunner.class)
public class StickerListFragmentTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static List<String> packs(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (ListItem item : ((StickerListAdapter) list.getAdapter()).getItems()) {
            if (item instanceof StickerResViewItem) titles.add(((StickerResViewItem) item).getRes().getTitle());
        }
        return titles;
    }

    @Test
    public void storeListsTheServersPacksAndATapPreviewsOne() throws Exception {
        // the page the store's Sticker tab shows
        StickerStoreFragment store = StickerStorePages.open(1, true);
        StickerListFragment page = null;
        RecyclerView list = null;
        for (int i = 0; i < 300 && (list == null || packs(list).isEmpty()); i++) {
            StickerStorePages.settle(1);
            page = (StickerListFragment) store.getChildFragmentManager().findFragmentByTag("f1");
            if (page != null && page.getView() != null) list = page.requireView().findViewById(R.id.recyclerView);
        }
        StickerStorePages.settle(10);
        assertEquals(List.of("Neon paws", "Howl", "Moon pack"), packs(list));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StickerStorePages.settle(10);
        StickerPreviewDialog dialog = (StickerPreviewDialog) page.getChildFragmentManager().findFragmentByTag("StickerPreview");
        assertNotNull(dialog);
        TextView title = dialog.requireView().findViewById(com.kk.valtara.tradplus.R.id.tv_title);
        assertEquals("Neon paws", title.getText().toString());
    }
}
