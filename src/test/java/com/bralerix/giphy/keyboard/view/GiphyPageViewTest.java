package com.bralerix.giphy.keyboard.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.giphy.sdk.ui.pagination.NetworkState;
import com.giphy.sdk.ui.pagination.Status;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The GIF page shows its grid's loading state again after the board takes it off and puts it back. */
@RunWith(RobolectricTestRunner.class)
public class GiphyPageViewTest {

    @Test
    public void loadingShowsAfterThePageIsShownAgain() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout board = new FrameLayout(activity);
        activity.setContentView(board);
        GiphyPageView page = (GiphyPageView) LayoutInflater.from(activity).inflate(R.layout.keyboard_giphy_page, board, false);
        board.addView(page);
        board.removeView(page);   // another tab of the board
        board.addView(page);

        SmartGridRecyclerView grid = (SmartGridRecyclerView) page.gridView.getChildAt(0);
        grid.getNetworkState().setValue(new NetworkState(Status.RUNNING, null));
        assertEquals(View.VISIBLE, page.progressWheel.getVisibility());
    }
}
