package com.bralerix.ui.weiget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The status cover: which state a flag leaves, and the retry button. */
@RunWith(RobolectricTestRunner.class)
public class StatusPageViewTest {

    @Test
    public void loadingOffLeavesOnlyTheLoadingState() {
        StatusPageView view = new StatusPageView(RuntimeEnvironment.getApplication());
        assertEquals(View.GONE, view.getVisibility());
        view.setErrorVisible(true);
        // The home page clears loading before showing a new state; that must not hide an error.
        view.setLoadingVisible(false);
        assertEquals(StatusPageView.STATE_ERROR, view.getCurrentStatus());
        assertEquals(View.VISIBLE, view.getVisibility());
        view.setLoadingVisible(true);
        view.setLoadingVisible(false);
        assertEquals(StatusPageView.STATE_OK, view.getCurrentStatus());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void retryButtonRunsTheRetryListener() {
        StatusPageView view = new StatusPageView(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        view.showStatusOffline(() -> runs[0]++);
        View retry = ((ViewGroup) view.getChildAt(2)).getChildAt(1);
        retry.performClick();
        assertEquals(1, runs[0]);
        // Back in view, a page in the error state retries by itself; other states do not.
        view.changeRetryView();
        view.showStatusContent();
        view.changeRetryView();
        assertEquals(2, runs[0]);
    }
}
