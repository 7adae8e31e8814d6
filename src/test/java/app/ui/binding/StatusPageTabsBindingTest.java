package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bralerix.ui.main.MainActivity;
import com.bralerix.ui.weiget.StatusPageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The keyboard home page, which MainActivity shows first, is inflated through its view binding. */
@RunWith(RobolectricTestRunner.class)
public class StatusPageTabsBindingTest {

    @Test
    public void homePageInflatesThroughItsBinding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("KeyboardHomeNewFragment");
        assertNotNull(home);
        View page = home.getView();
        assertTrue(page instanceof ConstraintLayout);

        // The page holds every view the binding names, with its type: bind finds them again.
        StatusPageTabsBinding binding = StatusPageTabsBinding.bind(page);
        assertSame(page, binding.getRoot());
        assertTrue(binding.categoryStatusView instanceof StatusPageView);
        assertNotNull(binding.tabLayout);
        assertNotNull(binding.viewPager2);
        assertNotNull(binding.lavExpand);
    }
}
