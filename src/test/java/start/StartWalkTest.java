package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The walk from the start by touch on a 360x740 dp phone: the splash ad's Skip, a language and the
 * language page's arrow, the privacy dialog's Agree and the main screen's bottom tabs. Each control
 * must be larger than 0 px, lie inside its window and the screen, and take a real touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port")
public class StartWalkTest {

    @BeforeClass
    public static void serveContent() throws Exception {
        StartProgram.startContentServer();
    }

    @Test
    public void eachControlFromTheStartTakesATouch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StartProgram.pointAtContentServer();
        // this app's keyboard is on and the default, so the main screen is not covered by its set-up page
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(app, "com.android.inputmethod.latin.LatinIME").flattenToShortString());
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(app.getPackageName(), "com.android.inputmethod.latin.LatinIME", "Keyboard", null)));
        ShadowChoreographer.setPaused(true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        run(3);

        touch("text:Skip");
        startNext(app, "com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity");

        touch("text:Español");
        assertTrue("the touched language is picked", find("text:Español").findViewById(id("leftImage")).isSelected());
        touch("imageView");
        startNext(app, "com.bralerix.ui.main.MainActivity");

        touch("btn_agree");
        assertNull("the privacy dialog closes on Agree", find("btn_agree"));
        for (String tab : new String[] {"wallpaperIV", "themeIV", "myAppIV", "keyboardPreviewIV"}) {
            assertTrue(tab + " is selected by its touch", touch(tab).isSelected());
        }
    }

    /** Checks the control's size and place, touches its centre through its window's root view, and runs the looper on. */
    private static View touch(String step) throws Exception {
        View view = find(step);
        assertNotNull(step + " is on screen", view);
        assertTrue(step + " is larger than 0 px: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        int[] in = new int[2];
        view.getLocationInWindow(in);
        assertTrue(step + " lies inside its window", in[0] >= 0 && in[1] >= 0
                && in[0] + view.getWidth() <= root.getWidth() && in[1] + view.getHeight() <= root.getHeight());
        int[] on = new int[2];
        view.getLocationOnScreen(on);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(step + " lies on the screen", on[0] >= 0 && on[1] >= 0
                && on[0] + view.getWidth() <= screen.widthPixels && on[1] + view.getHeight() <= screen.heightPixels);
        float x = in[0] + view.getWidth() / 2f;
        float y = in[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(2);
        return view;
    }

    /** The activity the last touch started, built from its intent as the system does. */
    private static void startNext(Application app, String name) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !name.equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the touch starts " + name, next);
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup();
        run(3);
    }

    /** Runs the main looper for the seconds given, letting background loading go on. */
    private static void run(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A shown view by id name or text:LABEL, in the top window first; a text's clickable parent row is taken. */
    private static View find(String step) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int r = roots.size() - 1; r >= 0; r--) {
            View found = find(roots.get(r), step);
            if (found != null) {
                while (!found.isClickable() && found.getParent() instanceof View) {
                    found = (View) found.getParent();
                }
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String step) {
        if (!view.isShown()) {
            return null;
        }
        if (step.startsWith("text:") ? view instanceof TextView && step.substring(5).contentEquals(((TextView) view).getText())
                : view.getId() == id(step)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), step);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int id(String name) {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
