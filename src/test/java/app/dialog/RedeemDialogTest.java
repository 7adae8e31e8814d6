package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.main.MainActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Back on the main screen: the redeem list, then the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class RedeemDialogTest {

    private static Fragment backToRedeem(MainActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The exchange offer is looked up first; without one the redeem list comes.
        Fragment redeem = null;
        for (int i = 0; i < 250 && redeem == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            redeem = activity.getSupportFragmentManager().findFragmentByTag("redeem");
        }
        assertNotNull(redeem);
        // The themes are fetched off the main thread; with no server the list comes back empty.
        View progress = redeem.requireView().findViewById(R.id.progressBar);
        for (int i = 0; i < 250 && progress.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return redeem;
    }

    @Test
    public void backShowsTheLoadedRedeemListAndItsExitLeadsToTheExitDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment redeem = backToRedeem(activity);
        RecyclerView list = redeem.requireView().findViewById(R.id.recyclerView);
        assertEquals(View.GONE, redeem.requireView().findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertNotNull(list.getAdapter());

        redeem.requireView().findViewById(R.id.moreAppsText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("redeem"));
        Fragment exit = fm.findFragmentByTag("exit");
        assertNotNull(exit);
        exit.requireView().findViewById(R.id.textViewFirst).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingTheRedeemListKeepsTheMainScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment redeem = backToRedeem(activity);
        redeem.requireView().findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("redeem"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("exit"));
        assertFalse(activity.isFinishing());
    }
}
