package app.tradplus.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.test.core.app.ApplicationProvider;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import valtara.viewext.NativeStyleRegistry;
import valtara.viewext.NativeStyleSpec;

/** A native ad style id picks a layout, and the TradPlus options bind its views for rendering. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StyledNativeAdOptionsTest {

    private FrameLayout parent() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        return new FrameLayout(context);
    }

    private TradPlusNativeAdViews bind(String styleId, FrameLayout parent) {
        NativeStyleSpec spec = NativeStyleRegistry.INSTANCE.getStyleSpecs().get(styleId);
        assertNotNull("no spec for style " + styleId, spec);
        return new StyledNativeAdOptions(null, spec).adViewBinding(parent);
    }

    @Test
    public void nativeStyleBindsMediaAndWrapsTheIconInItsOwnGroup() {
        FrameLayout parent = parent();
        TradPlusNativeAdViews views = bind("302", parent);

        // Inflated without attaching: the caller adds the root itself.
        assertEquals(0, parent.getChildCount());
        assertNull(views.getRootView().getParent());

        // The icon now sits alone inside the group that took its place and size.
        FrameLayout iconGroup = views.getIconGroup();
        assertSame(iconGroup, views.getIconView().getParent());
        assertEquals(1, iconGroup.getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, views.getIconView().getLayoutParams().width);

        // The media image is created behind whatever the media group holds.
        FrameLayout mediaGroup = views.getMediaGroup();
        assertNotNull(mediaGroup);
        AppCompatImageView media = views.getMediaImageView();
        assertSame(media, mediaGroup.getChildAt(0));

        assertNotNull(views.getAdTagView());
        assertNotNull(views.getInfoView());
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT,
                views.getAfterFoldAdHeight(parent.getContext()));
    }

    @Test
    public void styleWithFoldHeightReadsItsDimension() {
        FrameLayout parent = parent();
        TradPlusNativeAdViews views = bind("305", parent);
        int expected = parent.getResources().getDimensionPixelSize(R.dimen.ad_style_small_ad_height_305);
        assertTrue(expected > 0);
        assertEquals(expected, views.getAfterFoldAdHeight(parent.getContext()));
    }

    @Test
    public void bannerStylesDropMediaAndListedOnesDropInfo() {
        // 200 is in the no-info list: neither media nor info view.
        TradPlusNativeAdViews noInfo = bind("200", parent());
        assertNull(noInfo.getMediaGroup());
        assertNull(noInfo.getMediaImageView());
        assertNull(noInfo.getInfoView());

        // 206 is not: it keeps its info view but still has no media.
        TradPlusNativeAdViews withInfo = bind("206", parent());
        assertNull(withInfo.getMediaGroup());
        assertNotNull(withInfo.getInfoView());
    }
}
