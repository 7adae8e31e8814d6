package app.emoji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bralerix.ui.main.MainActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;

import org.robolectric.Robolectric;

/** The store tests' way in: the main screen's store tab turned to one of its pages. */
public final class StickerStorePages {

    private StickerStorePages() {
    }

    /** Runs the looper in short steps, with a moment of real time for the content server's replies. */
    public static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opens the store from the main screen and turns its pager to page (its child fragment is tagged "f" + page). */
    public static StickerStoreFragment open(int page, boolean smoothScroll) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.themeIV).performClick();
        settle(10);
        StickerStoreFragment store = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StickerStoreFragment) store = (StickerStoreFragment) f;
        }
        ((ViewPager2) store.requireView().findViewById(R.id.viewPager)).setCurrentItem(page, smoothScroll);
        return store;
    }
}
