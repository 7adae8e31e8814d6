package com.bralerix.ui.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sticker lead dialog shows the recommended app's title in its colour; close ends it. */
@RunWith(RobolectricTestRunner.class)
public class StickerLeadDialogActivityTest {

    private static Intent leadIntent(String color) {
        StickerLeadItem item = new StickerLeadItem(1, Collections.singletonList("https://example.com/a"),
                "Wolf stickers", color, "", "https://play.google.com/store/apps/details?id=x", "com.example.stickers");
        return new Intent(ApplicationProvider.getApplicationContext(), StickerLeadDialogActivity.class)
                .putExtra("lead_item", item).putExtra("enter_type", "sticker");
    }

    @Test
    public void showsTheLeadItemAndCloses() {
        StickerLeadDialogActivity activity =
                Robolectric.buildActivity(StickerLeadDialogActivity.class, leadIntent("#FF0000")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(R.id.tvTitle);
        assertEquals("Wolf stickers", title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());

        activity.findViewById(R.id.ivClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadOpensTheStoreLink() {
        StickerLeadDialogActivity activity =
                Robolectric.buildActivity(StickerLeadDialogActivity.class, leadIntent("")).setup().get();
        // the button takes one tap a second, counted from the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tvDownload).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=x", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMalformedColourKeepsTheLayoutsColour() {
        StickerLeadDialogActivity plain =
                Robolectric.buildActivity(StickerLeadDialogActivity.class, leadIntent("")).setup().get();
        StickerLeadDialogActivity bad =
                Robolectric.buildActivity(StickerLeadDialogActivity.class, leadIntent("#GG0000")).setup().get();
        int layoutColour = ((TextView) plain.findViewById(R.id.tvTitle)).getCurrentTextColor();
        assertEquals(layoutColour, ((TextView) bad.findViewById(R.id.tvTitle)).getCurrentTextColor());
    }
}
