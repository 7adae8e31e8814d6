package com.bralerix.zallerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.ui.tryout.TryoutKeyboardActivity;
import com.bralerix.zallerio.model.ZalleRioResouce;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zallerio.ZalleRioManager;

/** The cool font detail lists the font's letters with its action: a free font downloads, then applies and opens the try-out keyboard; a VIP font stays locked behind the unlock sheet. */
@RunWith(RobolectricTestRunner.class)
public class RalnoRaActivityTest {

    @Before
    public void freshStart() {
        ZalleRioManager.instance = null;
        // and the applied style the keyboard side keeps from an earlier test
        ZalleRio.sZalleRioStyle = null;
    }

    private static RalnoRaActivity open(ZalleRioResouce font) {
        Context app = ApplicationProvider.getApplicationContext();
        RalnoRaActivity activity = Robolectric.buildActivity(RalnoRaActivity.class,
                RalnoRaActivity.Companion.createIntent(app, "cool_font", font)).setup().get();
        settle(Duration.ofMillis(500));
        return activity;
    }

    /** Runs the main looper while the status is worked out off the main thread. */
    private static void settle(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The action row closes the letter grid. */
    private static TextView action(RalnoRaActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvPreview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.btnAction);
    }

    @Test
    public void freeFontDownloadsThenApplies() {
        ZalleRioResouce font = ZalleRioManager.getInstance().builtInFonts[4];
        RalnoRaActivity activity = open(font);
        assertEquals(font.getPreview(), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // 26 letters and the action
        assertEquals(27, ((RecyclerView) activity.findViewById(R.id.rvPreview)).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.download), action(activity).getText().toString());

        action(activity).performClick();
        settle(Duration.ofSeconds(3));
        assertTrue(ZalleRioManager.getInstance().isAddedFont(font));
        assertEquals(activity.getString(R.string.action_apply_title), action(activity).getText().toString());

        action(activity).performClick();
        settle(Duration.ofMillis(200));
        assertEquals(font.getPreview(), ZalleRioManager.getInstance().getAppliedFont().getPreview());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TryoutKeyboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogDownloadsAFreeFontThenApplies() {
        ZalleRioResouce font = ZalleRioManager.getInstance().builtInFonts[4];
        RalnoRaDialogActivity activity = Robolectric.buildActivity(RalnoRaDialogActivity.class,
                RalnoRaDialogActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "cool_font", font))
                .setup().get();
        settle(Duration.ofMillis(500));
        TextView action = activity.findViewById(R.id.tvApply);
        assertEquals(activity.getString(R.string.download), action.getText().toString());

        action.performClick();
        settle(Duration.ofSeconds(3));
        assertTrue(ZalleRioManager.getInstance().isAddedFont(font));
        assertEquals(activity.getString(R.string.apply), action.getText().toString());

        action.performClick();
        settle(Duration.ofMillis(200));
        assertEquals(font.getPreview(), ZalleRioManager.getInstance().getAppliedFont().getPreview());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TryoutKeyboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void vipFontStaysLocked() {
        ZalleRioResouce font = ZalleRioManager.getInstance().builtInFonts[5].setVip(true);
        RalnoRaActivity activity = open(font);
        assertEquals(activity.getString(R.string.unlock), action(activity).getText().toString());

        action(activity).performClick();
        settle(Duration.ofSeconds(3));
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnlockSheetFragment");
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.llUnlockContent).getVisibility());
        assertFalse(ZalleRioManager.getInstance().isAddedFont(font));
        assertNotEquals(font.getPreview(), ZalleRioManager.getInstance().getAppliedFont().getPreview());
        assertEquals(activity.getString(R.string.unlock), action(activity).getText().toString());
    }
}
