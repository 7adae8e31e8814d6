package contentserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity;
import com.bralerix.ui.weiget.StatusPageView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import discover.viewmodel.DiscoverHomeViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The discover page lists what the resource server serves, through the app's own requests. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverServerContentTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void discoverPageShowsTheServersSectionsAndCategories() throws Exception {
        DiscoverHomeActivity activity = Robolectric.buildActivity(DiscoverHomeActivity.class).setup().get();
        DiscoverHomeViewModel model = activity.getViewModel();
        for (int i = 0; i < 300 && !Boolean.FALSE.equals(model.getLoading().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        StatusPageView status = activity.findViewById(R.id.statusPage);
        assertTrue(status.getCurrentStatus() != StatusPageView.STATE_ERROR);
        assertEquals(2, model.getItems().getValue().size());
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        // the wallpaper section lies below the first screen
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        collectTexts(activity.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(List.of("Neon themes", "Blue neon", "Green neon", "Wallpapers", "Orange dusk")));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
