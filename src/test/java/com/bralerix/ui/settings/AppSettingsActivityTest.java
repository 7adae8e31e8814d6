package com.bralerix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.latin.setup.SetupKeyboardActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings list: its entries, and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    /** Starts the screen and waits for the list, which the view model builds off the main thread. */
    public static AppSettingsActivity openSettings() throws InterruptedException {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerList1);
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Taps the row at position, as the user does. */
    public static void tapRow(AppSettingsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerList1);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is on screen", holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsTheEntriesAndAboutOpensTheAboutPage() throws Exception {
        AppSettingsActivity activity = openSettings();
        RecyclerView list = activity.findViewById(R.id.recyclerList1);
        // Dictionary, languages, preferences, gender, birthday, feedback, about, share.
        assertEquals(8, list.getAdapter().getItemCount());
        tapRow(activity, 6);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        // The manifest's versionName.
        assertEquals("688", ((TextView) about.findViewById(R.id.aboutVersion)).getText().toString());
    }

    @Test
    public void dictionaryFirstAsksToSetUpTheKeyboard() throws Exception {
        // The keyboard is neither enabled nor chosen here, so the setup comes before the dictionary.
        AppSettingsActivity activity = openSettings();
        tapRow(activity, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetupKeyboardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("settings",
                started.getBundleExtra(SetupKeyboardActivity.EXTRA_SETUP_BUNDLE).getString("source"));
    }
}
