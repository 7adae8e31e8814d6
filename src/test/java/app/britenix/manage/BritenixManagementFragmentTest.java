package app.britenix.manage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bralerix.ui.main.MainActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "Me" tab's kaomoji page lists the kaomoji groups, loaded in the background and shown on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class BritenixManagementFragmentTest {

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static BritenixManagementFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof BritenixManagementFragment) return (BritenixManagementFragment) f;
            BritenixManagementFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void kaomojiPageListsTheGroups() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.myAppIV).performClick();
        settle(10);
        View tab = findText(activity.getWindow().getDecorView(), "Kaomoji");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        BritenixManagementFragment page = null;
        for (int i = 0; i < 300 && (page == null || page.getBritenixAdapter().getItemCount() == 0); i++) {
            settle(1);
            page = find(activity.getSupportFragmentManager().getFragments());
        }
        assertNotNull(page);
        List<String> titles = new ArrayList<>();
        for (Object item : page.getBritenixAdapter().getItems()) {
            if (item instanceof com.bralerix.inputmethod.keyboard.ui.model.EmoticonEntity) titles.add(((com.bralerix.inputmethod.keyboard.ui.model.EmoticonEntity) item).getTitle());
        }
        assertTrue(titles.toString(), titles.contains("Face"));
    }
}
