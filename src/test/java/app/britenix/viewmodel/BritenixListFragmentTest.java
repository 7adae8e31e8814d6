package app.britenix.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.emoji.StickerStoreFragment;
import app.emoji.StickerStorePages;
import com.bralerix.ui.britenix.detail.BritenixDetailActivity;
import com.bralerix.ui.britenix.list.BritenixListItem;
import com.bralerix.ui.britenix.list.BritenixViewItem;
import com.bralerix.ui.britenix.preview.BritenixPreviewActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store's text-art page lists the server's text art; a row opens its detail page and its button the preview. */
@RunWith(RobolectricTestRunner.class)
public class BritenixListFragmentTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static List<String> titles(BritenixListFragment page) {
        List<String> titles = new ArrayList<>();
        for (BritenixListItem item : page.getListAdapter().getCurrentList()) {
            if (item instanceof BritenixViewItem) titles.add(((BritenixViewItem) item).getTitle());
        }
        return titles;
    }

    @Test
    public void textArtIsListedAndOpens() throws Exception {
        // the page the store's Textart tab shows
        StickerStoreFragment store = StickerStorePages.open(2, false);
        BritenixListFragment page = null;
        for (int i = 0; i < 300 && (page == null || titles(page).isEmpty()); i++) {
            StickerStorePages.settle(1);
            page = (BritenixListFragment) store.getChildFragmentManager().findFragmentByTag("f2");
        }
        StickerStorePages.settle(10);
        assertEquals(List.of("Neon cat"), titles(page));

        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        RecyclerView list = page.requireView().findViewById(R.id.rvList);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(BritenixDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("neon_cat", detail.getStringExtra("res_key"));
        assertEquals(2, detail.getIntExtra("res_type", 0));

        row.itemView.findViewById(R.id.firstText).performClick();
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(BritenixPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("neon_cat", preview.getStringExtra("res_key"));
    }
}
