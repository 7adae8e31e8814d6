package com.bralerix.ui.main.discover.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.discover2.DiscoverFragment;

import com.bralerix.data.model.Item;
import com.bralerix.data.model.ThemePageItem;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import contentserver.ContentServerRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A theme category tapped on the discover page opens its theme list, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverCategoryActivityTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void aThemeCategoryOpensTheServersThemes() throws Exception {
        DiscoverHomeActivity home = Robolectric.buildActivity(DiscoverHomeActivity.class).setup().get();
        await(() -> Boolean.FALSE.equals(home.getViewModel().getLoading().getValue()));
        View label = find(home.getWindow().getDecorView(), "Blue neon");
        while (!label.hasOnClickListeners()) {
            label = (View) label.getParent();
        }
        label.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();

        DiscoverCategoryActivity category = Robolectric.buildActivity(DiscoverCategoryActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DiscoverFragment page = null;
        for (Fragment fragment : category.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoverFragment) {
                page = (DiscoverFragment) fragment;
            }
        }
        DiscoverFragment themes = page;
        await(() -> themes.getViewModel().getItems().getValue() != null);
        List<String> keys = new ArrayList<>();
        for (Item item : themes.getViewModel().getItems().getValue()) {
            keys.add(((ThemePageItem) item).getPageItem().getKey());
        }
        assertEquals(List.of("blue_wolf", "blue_moon", "ice_wolf"), keys);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
