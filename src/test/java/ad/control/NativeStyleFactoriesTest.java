package ad.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.admob.AdsUtils;
import ads.nativeshow.NativeAdFactory;
import ads.nativeshow.NativeAdHolder;

import com.bralerix.ui.main.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Once the program has started its ads, the native shower finds a factory for each configured
 * style number, and each builds its ad view from its own layout.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeStyleFactoriesTest {

    @Test
    public void eachRegisteredStyleBuildsItsAdViewFromItsLayout() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 200 && AdsUtils.factories.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(AdsUtils.factories.isEmpty());
        for (String style : new ArrayList<>(AdsUtils.factories.keySet())) {
            NativeAdFactory factory = AdsUtils.findFactory(Integer.parseInt(style), "style_test");
            assertNotSame(style, AdsUtils.defaultFactory, factory);
            NativeAdHolder holder = factory.create(new FrameLayout(activity));
            assertNotNull(style, holder.getRoot());
            assertTrue(style, inside(holder.getTitleView(), holder.getRoot()));
            assertTrue(style, inside(holder.getCtaView(), holder.getRoot()));
            assertTrue(style, inside(holder.getBodyView(), holder.getRoot()));
        }
    }

    static boolean inside(View view, View root) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) return true;
        }
        return false;
    }
}
