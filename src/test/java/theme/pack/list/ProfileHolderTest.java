package theme.pack.list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bralerix.data.model.pack.RalveTraItem;

import contentserver.ContentServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pack category page shows its served packs, with a slot for an ad among them. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHolderTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void showsTheServedPacks() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as TabFragmentFactory makes a pack category tab
        ProfileHolder page = ProfileHolder.Companion.newInstance("pack_neon", "Neon packs");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 150 && (page.getAdapter().getItems().isEmpty() || page.getViewModel().getLoadingMore()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(page.getAdapter().getItems().stream()
                .anyMatch(it -> it instanceof RalveTraItem && "neon_wolf_pack".equals(((RalveTraItem) it).getKey())));
    }
}
