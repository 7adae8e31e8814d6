package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Rooted at rootLayout. frameFirst is a separate FrameLayout field, so getRoot() is the view to
 * attach.
 */
public final class FrameImageTextBinding2 implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * titleText and subtitleText are both TextView, so the compiler cannot check their order.
     */
    public FrameImageTextBinding2(@NonNull FrameLayout rootLayout, @NonNull FrameLayout frameFirst, @NonNull AppCompatImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.frameFirst = frameFirst;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
