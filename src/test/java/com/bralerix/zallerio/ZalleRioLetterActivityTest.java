package com.bralerix.zallerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.zallerio.model.ZalleRioResouce;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zallerio.ZalleRioManager;

/** A cool font's letter page shows the sample letters; its action downloads a free font and then applies it, and a VIP font stays locked behind the unlock sheet. */
@RunWith(RobolectricTestRunner.class)
public class ZalleRioLetterActivityTest {

    @Before
    public void freshStart() {
        // a new process: the manager reads the applied font from this test's storage
        ZalleRioManager.instance = null;
        // and the applied style the keyboard side keeps from an earlier test
        ZalleRio.sZalleRioStyle = null;
    }

    private static ZalleRioLetterActivity open(ZalleRioResouce font) {
        Context app = ApplicationProvider.getApplicationContext();
        ZalleRioLetterActivity activity = Robolectric.buildActivity(ZalleRioLetterActivity.class,
                ZalleRioLetterActivity.Companion.createIntent(app, font, "cool_font", "Wolf", false, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String action(ZalleRioLetterActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvAction)).getText().toString();
    }

    @Test
    public void actionDownloadsThenAppliesTheFont() {
        ZalleRioResouce font = ZalleRioManager.getInstance().builtInFonts[4];
        assertFalse(font.isAdded());
        ZalleRioLetterActivity activity = open(font);
        assertEquals("Wolf", ((TextView) activity.findViewById(R.id.tvZalleRioLetter)).getText().toString());
        assertEquals(activity.getString(R.string.download_all_letters), action(activity));

        activity.findViewById(R.id.tvAction).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(true, ZalleRioManager.getInstance().isAddedFont(font));
        assertEquals(activity.getString(R.string.apply_all_letters), action(activity));

        activity.findViewById(R.id.tvAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(font.getPreview(), ZalleRioManager.getInstance().getAppliedFont().getPreview());
    }

    @Test
    public void vipFontStaysLocked() {
        ZalleRioResouce font = ZalleRioManager.getInstance().builtInFonts[5].setVip(true);
        ZalleRioLetterActivity activity = open(font);
        assertEquals(activity.getString(R.string.unlock_all_letters), action(activity));

        activity.findViewById(R.id.tvAction).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnlockSheetFragment");
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.llUnlockContent).getVisibility());
        assertFalse(ZalleRioManager.getInstance().isAddedFont(font));
        assertNotEquals(font.getPreview(), ZalleRioManager.getInstance().getAppliedFont().getPreview());
        assertEquals(activity.getString(R.string.unlock_all_letters), action(activity));
    }
}
