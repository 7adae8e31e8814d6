package com.bralerix.ui.britenix.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.ui.britenix.child.BriteNixChildActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A britenix group's page and an entry's page answer their close, share, unlock and download buttons. */
@RunWith(RobolectricTestRunner.class)
public class BriteNixContentActivityTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static BriteNixContentActivity open() throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BriteNixContentActivity.class)
                .putExtra("res_key", "hearts");
        BriteNixContentActivity activity = Robolectric.buildActivity(BriteNixContentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) settle(1);
        settle(2);
        return activity;
    }

    @Test
    public void groupPageSharesUnlocksAndCloses() throws Exception {
        BriteNixContentActivity activity = open();
        activity.findViewById(R.id.ivShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.btnUnlock).performClick();
        settle(2);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("UnlockSheetFragment"));

        activity.findViewById(R.id.ivClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void entryPageDownloadsAndOffersApply() throws Exception {
        BriteNixContentActivity group = open();
        RecyclerView list = group.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(2);
        Intent entry = shadowOf(group).getNextStartedActivity();
        BriteNixChildActivity activity = Robolectric.buildActivity(BriteNixChildActivity.class, entry).setup().get();

        activity.findViewById(R.id.btnUnlock).performClick();
        settle(40);
        assertEquals(Integer.valueOf(3), activity.getViewModel().getMutableUnlockStatus().getValue());
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnlockSheetFragment");
        assertEquals(View.VISIBLE, sheet.getDialog().findViewById(R.id.btnApply).getVisibility());
    }
}
