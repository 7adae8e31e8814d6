package zallerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.emoji.StickerStoreFragment;
import app.zallerio.ui.ZalleRioListAdapter;
import com.bralerix.data.model.Item;
import com.bralerix.ui.main.MainActivity;
import com.bralerix.zallerio.RalnoRaActivity;
import com.bralerix.zallerio.model.ZalleRioResouce;
import com.bralerix.zallerio.model.ZalleRioResourceItem;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import navigation.IntentExtras;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import zallerio.ZalleRioManager;

/** The store's cool font page lists the server's fonts, and a tapped font opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class ZalleRioListFragmentTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    /** The list of the store's first page (cool fonts), once it has a view. */
    private static RecyclerView fontList(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StickerStoreFragment) {
                Fragment page = f.getChildFragmentManager().findFragmentByTag("f0");
                if (page instanceof ZalleRioListFragment && page.getView() != null) return page.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void storeListsTheServersFontsAndATapOpensOne() throws Exception {
        // as in a fresh process, where nothing has made the font manager yet
        ZalleRioManager.instance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.themeIV).performClick();
        RecyclerView list = null;
        for (int i = 0; i < 300 && (list == null || ((ZalleRioListAdapter) list.getAdapter()).getItems().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list = fontList(activity);
        }
        assertNotNull(list);
        List<String> fonts = new ArrayList<>();
        for (Item item : ((ZalleRioListAdapter) list.getAdapter()).getItems()) {
            if (item instanceof ZalleRioResourceItem) fonts.add(((ZalleRioResourceItem) item).getResource().getPreview());
        }
        assertEquals(List.of("Bubble", "Wide"), fonts);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RalnoRaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bubble", IntentExtras.getExtra(next, "key_resource", ZalleRioResouce.class).getPreview());
    }
}
