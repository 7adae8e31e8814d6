package com.bralerix.zallerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.zallerio.model.ZalleRioResouce;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zallerio.ZalleRioManager;

/** A cool font's letter page shows the sample letters, and its action button adds the font and applies it to the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class ZalleRioLetterActivityTest {

    @Before
    public void freshStart() {
        // a new process: the manager reads the applied font from this test's storage
        ZalleRioManager.instance = null;
    }

    @Test
    public void actionAppliesTheFont() {
        Context app = ApplicationProvider.getApplicationContext();
        ZalleRioResouce font = ZalleRioManager.getInstance().builtInFonts[4];
        assertFalse(font.isAdded());

        ZalleRioLetterActivity activity = Robolectric.buildActivity(ZalleRioLetterActivity.class,
                ZalleRioLetterActivity.Companion.createIntent(app, font, "cool_font", "Wolf", false, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wolf", ((TextView) activity.findViewById(R.id.tvZalleRioLetter)).getText().toString());
        assertEquals(activity.getString(R.string.download_all_letters),
                ((TextView) activity.findViewById(R.id.tvAction)).getText().toString());

        activity.findViewById(R.id.tvAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(font.getPreview(), ZalleRioManager.getInstance().getAppliedFont().getPreview());
    }
}
