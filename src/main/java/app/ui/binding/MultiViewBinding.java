package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Holds three FrameLayout containers, two icons, two plain divider views and a title under one
 * FrameLayout root.
 */
public final class MultiViewBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    /** Nullable views: false. */
    @NonNull
    public final View dividerTop;

    /** Nullable views: false. */
    @NonNull
    public final View dividerBottom;

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout firstContainer;

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout secondContainer;

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout thirdContainer;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView firstIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView secondIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Most parameters repeat a type: View twice, FrameLayout four times counting the root, and
     * AppCompatImageView twice. Only argument position tells them apart.
     */
    public MultiViewBinding(@NonNull FrameLayout root,
            @NonNull View dividerTop,
            @NonNull View dividerBottom,
            @NonNull FrameLayout firstContainer,
            @NonNull FrameLayout secondContainer,
            @NonNull FrameLayout thirdContainer,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
