package app.home.preview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.KeyboardPreviewBannerBinding2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerPageChangeListenerTest {

    /** The home feed's banner holder, the host the page callbacks read, also takes item events. */
    @Test
    public void itemEventsOnTheBannerHolderDoNotThrow() {
        Context context = ApplicationProvider.getApplicationContext();
        AppGradientViewHolder holder = new AppGradientViewHolder(
                KeyboardPreviewBannerBinding2.inflate(LayoutInflater.from(context)), null);
        BannerPageChangeListener listener = new BannerPageChangeListener(holder);
        listener.onItemShown(null);
        listener.onItemClicked(null);
        listener.onItemBound(null);
    }
}
