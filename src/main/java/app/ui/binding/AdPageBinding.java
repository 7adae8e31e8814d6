package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * AdPageBinding - Binding for a layout with an ad container
 */
public final class AdPageBinding implements RootProvider {
    /**
     * The layout's top-level view. getRoot hands out this same instance, so adding it to a parent
     * attaches every view below it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final AppCompatTextView leftLabel;

    @NonNull
    public final AppCompatTextView rightLabel;

    public AdPageBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
            @NonNull AppCompatTextView leftLabel, @NonNull AppCompatTextView rightLabel) {
        // Fields are final and set only here, so each reference stays fixed for the binding's
        // lifetime. A new inflation needs a new binding.
        this.root = root;
        this.adContainer = adContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
