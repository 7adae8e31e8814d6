package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import android.viewbinding.base.RootProvider;

import com.bralerix.ai.art.widget.AlleDorHomeLayout;
import com.bralerix.ai.chat.widget.AiChatHomeLayout;
import com.bralerix.ui.push.InAppPushLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * Holds the views of one inflated layout. The constructor stores each reference as given and
 * checks nothing, so callers must pass non-null views taken from the same hierarchy.
 */
public final class HomeContentBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AlleDorHomeLayout artLayout;

    /** Nullable views: false. */
    @NonNull
    public final AiChatHomeLayout chatLayout;

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout container;

    /** Nullable views: false. */
    @NonNull
    public final InAppPushLayout pushLayout;

    /** Nullable views: false. */
    @NonNull
    public final CenterTextLayout centerText;

    /** Nullable views: false. */
    @NonNull
    public final View overlay;

    /** Nullable views: false. */
    @NonNull
    public final CenterTextLayout centerTextTop;

    /** Nullable views: false. */
    @NonNull
    public final CenterTextLayout centerTextMiddle;

    /** Nullable views: false. */
    @NonNull
    public final CenterTextLayout centerTextBottom;

    /**
     * Parameter order matches field order. Several parameters share a type (CenterTextLayout four
     * times, FrameLayout twice), so swapping two of them still compiles.
     */
    public HomeContentBinding(@NonNull FrameLayout root,
            @NonNull AlleDorHomeLayout artLayout,
            @NonNull AiChatHomeLayout chatLayout,
            @NonNull FrameLayout container,
            @NonNull InAppPushLayout pushLayout,
            @NonNull CenterTextLayout centerText,
            @NonNull View overlay,
            @NonNull CenterTextLayout centerTextTop,
            @NonNull CenterTextLayout centerTextMiddle,
            @NonNull CenterTextLayout centerTextBottom) {
        this.root = root;
        this.artLayout = artLayout;
        this.chatLayout = chatLayout;
        this.container = container;
        this.pushLayout = pushLayout;
        this.centerText = centerText;
        this.overlay = overlay;
        this.centerTextTop = centerTextTop;
        this.centerTextMiddle = centerTextMiddle;
        this.centerTextBottom = centerTextBottom;
    }

    /**
     * Returns the same root reference passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
