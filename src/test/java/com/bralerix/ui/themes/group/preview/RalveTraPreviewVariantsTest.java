package com.bralerix.ui.themes.group.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.pack.RalveTraItem;
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.RemoteConfigStore;

/** The super_preview plan opens the pack in preview variant 1 or 2, and each leads on to the pack's detail page. */
@RunWith(RobolectricTestRunner.class)
public class RalveTraPreviewVariantsTest {

    @After
    public void dropPlan() {
        RemoteConfigStore.INSTANCE.getConfigValues().remove("super_preview");
        RemoteConfigStore.INSTANCE.getCache().remove("super_preview");
    }

    private static Intent openPreview(String plan) {
        RemoteConfigStore.INSTANCE.getCache().remove("super_preview");   // a screen before may have read the plan
        RemoteConfigStore.INSTANCE.getConfigValues().put("super_preview", "{\"key\":\"" + plan + "\"}");
        Application app = ApplicationProvider.getApplicationContext();
        RalveTraItem pack = new RalveTraItem("Neon pack", "neon_pack", null, null, null, null, null, null,
                RalveTraItem.THEME_PACK_ITEM_TYPE_NORMAL, null, null, null, null);
        RalveTraPreviewActivity.Companion.start(app, pack, "home");
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void plan2OpensVariant1WhoseDownloadOpensDetail() {
        Intent opened = openPreview("2");
        assertEquals(RalveTraPreviewActivity1.class.getName(), opened.getComponent().getClassName());
        RalveTraPreviewActivity1 preview = Robolectric.buildActivity(RalveTraPreviewActivity1.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        preview.getBinding().ivDownload.performClick();
        assertTrue(preview.isFinishing());
        assertEquals(RalveTraDetailActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plan3OpensVariant2WhosePreviewOpensDetail() {
        Intent opened = openPreview("3");
        assertEquals(RalveTraPreviewActivity2.class.getName(), opened.getComponent().getClassName());
        RalveTraPreviewActivity2 preview = Robolectric.buildActivity(RalveTraPreviewActivity2.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        preview.getBinding().ivPreview.performClick();
        Intent detail = shadowOf(preview).getNextStartedActivity();
        if (detail == null) {
            detail = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        assertEquals(RalveTraDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
