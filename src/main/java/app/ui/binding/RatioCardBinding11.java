package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

/**
 * The root is a RatioCardView rather than a plain layout; it holds two image views, a FrameLayout
 * and a label, and getRoot returns the card.
 */
public final class RatioCardBinding11 implements RootProvider {
    @NonNull
    public final RatioCardView root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatTextView label;

    public RatioCardBinding11(
            @NonNull RatioCardView rootView,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView badgeImage,
            @NonNull FrameLayout frameLayout,
            @NonNull AppCompatTextView labelText) {
        this.root = rootView;
        this.icon = iconImage;
        this.badge = badgeImage;
        this.frame = frameLayout;
        this.label = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
