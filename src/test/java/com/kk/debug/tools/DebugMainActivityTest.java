package com.kk.debug.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.debug.tools.model.DebugItemContent;
import com.kk.debug.tools.system.DebugSystemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug menu opens its tools; the system tool lists the app's identifiers. */
@RunWith(RobolectricTestRunner.class)
public class DebugMainActivityTest {

    private static Intent tap(DebugMainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull(row);
        row.itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void systemInfoListsThePackage() throws Exception {
        DebugMainActivity menu = Robolectric.buildActivity(DebugMainActivity.class).setup().get();
        // Row 1 is "基础信息" under the System header.
        Intent started = tap(menu, 1);
        assertEquals(DebugSystemActivity.class.getName(), started.getComponent().getClassName());

        DebugSystemActivity system = Robolectric.buildActivity(DebugSystemActivity.class, started).setup().get();
        for (int i = 0; i < 250 && system.listAdapter.getItems().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(system.listAdapter.getItems().contains(
                new DebugItemContent("PackageName", system.getPackageName())));
    }
}
