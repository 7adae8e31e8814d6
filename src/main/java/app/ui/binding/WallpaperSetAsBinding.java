/*
 * Binds the wallpaper_set_as_fragment layout: a RelativeLayout root with an ad container, spacer
 * and divider views, a FrameLayout held as progressBar, three text views and a touch view. The
 * two-argument inflate does all the work: it inflates detached, resolves ten children through
 * ViewFinder in a fixed order and constructs the binding. The three-argument overload calls it and
 * then attaches the root if asked. A child that cannot be found ends inflation with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

public final class WallpaperSetAsBinding implements RootProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final View bottomSpace;

    /**
     * inflate casts the view under the progressBar id to FrameLayout, so the layout must declare a
     * FrameLayout or a subclass there.
     */
    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final View setAsBothDivider;

    @NonNull
    public final TextView setAsBothText;

    @NonNull
    public final View setAsLockscreenDivider;

    @NonNull
    public final TextView setAsLockscreenText;

    @NonNull
    public final TextView setAsWallpaperText;

    @NonNull
    public final View topSpace;

    @NonNull
    public final View touchView;

    /**
     * Five parameters are plain Views and three are TextViews, so a reordered call would still
     * compile; inflate passes them in field order.
     */
    public WallpaperSetAsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AdContainerView adContainer, @NonNull View bottomSpace,
            @NonNull FrameLayout progressBar, @NonNull View setAsBothDivider,
            @NonNull TextView setAsBothText, @NonNull View setAsLockscreenDivider,
            @NonNull TextView setAsLockscreenText, @NonNull TextView setAsWallpaperText,
            @NonNull View topSpace, @NonNull View touchView) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.bottomSpace = bottomSpace;
        this.progressBar = progressBar;
        this.setAsBothDivider = setAsBothDivider;
        this.setAsBothText = setAsBothText;
        this.setAsLockscreenDivider = setAsLockscreenDivider;
        this.setAsLockscreenText = setAsLockscreenText;
        this.setAsWallpaperText = setAsWallpaperText;
        this.topSpace = topSpace;
        this.touchView = touchView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WallpaperSetAsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        View rootView = inflater.inflate(R.layout.wallpaper_set_as_fragment, root, false);
        int id;
        // The lookup order follows the field order, and a break at the first null leaves id set to
        // that view. For example, with setAsLockscreenTV missing, six lookups succeed, the message
        // names setAsLockscreenTV, and setAsWallpaperTV, topSpace and touchView go unsearched.
        missingId: {
            id = R.id.adContainer;
            AdContainerView adContainer = (AdContainerView) ViewFinder.findChildViewById(R.id.adContainer, rootView);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.bottomSpace;
            View bottomSpace = ViewFinder.findChildViewById(R.id.bottomSpace, rootView);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.progressBar;
            FrameLayout progressBar = (FrameLayout) ViewFinder.findChildViewById(R.id.progressBar, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.setAsBothDivider;
            View setAsBothDivider = ViewFinder.findChildViewById(R.id.setAsBothDivider, rootView);
            if (setAsBothDivider == null) {
                break missingId;
            }

            id = R.id.setAsBothTV;
            TextView setAsBothText = (TextView) ViewFinder.findChildViewById(R.id.setAsBothTV, rootView);
            if (setAsBothText == null) {
                break missingId;
            }

            id = R.id.setAsLockscreenDivider;
            View setAsLockscreenDivider = ViewFinder.findChildViewById(R.id.setAsLockscreenDivider, rootView);
            if (setAsLockscreenDivider == null) {
                break missingId;
            }

            id = R.id.setAsLockscreenTV;
            TextView setAsLockscreenText = (TextView) ViewFinder.findChildViewById(R.id.setAsLockscreenTV, rootView);
            if (setAsLockscreenText == null) {
                break missingId;
            }

            id = R.id.setAsWallpaperTV;
            TextView setAsWallpaperText = (TextView) ViewFinder.findChildViewById(R.id.setAsWallpaperTV, rootView);
            if (setAsWallpaperText == null) {
                break missingId;
            }

            id = R.id.topSpace;
            View topSpace = ViewFinder.findChildViewById(R.id.topSpace, rootView);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.touchView;
            View touchView = ViewFinder.findChildViewById(R.id.touchView, rootView);
            if (touchView == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views; the cast requires the root to be a
            // RelativeLayout.
            return new WallpaperSetAsBinding((RelativeLayout) rootView, adContainer, bottomSpace,
                    progressBar, setAsBothDivider, setAsBothText, setAsLockscreenDivider,
                    setAsLockscreenText, setAsWallpaperText, topSpace, touchView);
        }
        // getResourceName turns the failing id into its full package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WallpaperSetAsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        WallpaperSetAsBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // getRoot returns rootLayout, the view just inflated, so that is the view added to
            // parent.
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
