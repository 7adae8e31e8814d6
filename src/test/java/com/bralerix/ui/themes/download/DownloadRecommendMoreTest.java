package com.bralerix.ui.themes.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.ui.themes.download.recommend.theme.RecommendThemeActivity;
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme;

import java.time.Duration;

import contentserver.ContentServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The download page lists the served recommendations, and its more row opens the full theme list for the recommended key. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecommendMoreTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void moreRowOpensTheRecommendedThemeList() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Theme theme = new Theme();
        theme.name = "Blue Wolf";
        theme.pkg_name = "com.example.theme.bluewolf";
        Intent intent = new Intent(context, ThemeDownloadActivity.class).putExtra("theme_object", (Parcelable) theme);
        ThemeDownloadActivity page = Robolectric.buildActivity(ThemeDownloadActivity.class, intent).setup().get();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View more = findText(page.getWindow().getDecorView(), "More");
        assertNotNull("no more row", more);
        while (!more.hasOnClickListeners()) {
            more = (View) more.getParent();
        }
        more.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RecommendThemeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("theme_blue", next.getStringExtra("request_key"));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
