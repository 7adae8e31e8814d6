package com.bralerix.ui.themes.group.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.pack.RalveTraItem;
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A theme pack's preview popup shows the pack, and its download button leads on to the pack's detail page. */
@RunWith(RobolectricTestRunner.class)
public class RalveTraPreviewActivityTest {

    @Test
    public void previewShowsPackAndDownloadOpensDetail() {
        Application app = ApplicationProvider.getApplicationContext();
        RalveTraItem pack = new RalveTraItem("Neon pack", "neon_pack", null, null, null, null, null, null,
                RalveTraItem.THEME_PACK_ITEM_TYPE_NORMAL, null, null, null, null);
        RalveTraPreviewActivity.Companion.start(app, pack, "home");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);

        RalveTraPreviewActivity preview = Robolectric.buildActivity(RalveTraPreviewActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Neon pack", preview.getBinding().tvName.getText().toString());

        preview.getBinding().ivDownload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
        Intent detail = shadowOf(preview).getNextStartedActivity();
        if (detail == null) {
            detail = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(detail);
        assertEquals(RalveTraDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
