package zallerio.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.zallerio.model.ZalleRioResouce;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zallerio.ZalleRioManager;

/** The fonts page of the "My" screen lists the default font and the fonts added, and a row's action applies its font. */
@RunWith(RobolectricTestRunner.class)
public class ZalleRioManageFragmentTest {

    @Before
    @After
    public void forgetFonts() {
        // the manager caches the added and applied fonts of this test's storage
        ZalleRioManager.instance = null;
    }

    private static String row(RecyclerView list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void listsAddedFontsAndAppliesOne() {
        // the keyboard is enabled and selected, so the action applies instead of opening the setup
        Context context = ApplicationProvider.getApplicationContext();
        String ime = "com.android.inputmethod.latin.LatinIME";
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(context.getPackageName(), ime, "Keyboard", null)));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/" + ime);
        ZalleRioManager.getInstance().addAddedFont(new ZalleRioResouce("bubble", "Bubble", true, true));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as MyPagerAdapter makes its fonts page
        ZalleRioManageFragment page = new ZalleRioManageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("Default", row(list, 0, R.id.tv_zallerio_preview));
        assertEquals("Bubble", row(list, 1, R.id.tv_zallerio_preview));

        list.getChildAt(1).findViewById(R.id.tv_zallerio_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Bubble", ZalleRioManager.getInstance().getAppliedFont().getPreview());
        assertEquals(activity.getString(R.string.action_applied_title), row(list, 1, R.id.tv_zallerio_action));
    }
}
