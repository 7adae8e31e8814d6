package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.widget.RatioFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holder whose root is the RatioFrameLayout, with one text view kept beside it.
 */
public final class RatioFrameBinding implements ViewBinding {
    @NonNull
    public final RatioFrameLayout ratioFrame;

    @NonNull
    public final AppCompatTextView text;

    public RatioFrameBinding(@NonNull RatioFrameLayout ratioFrame, @NonNull AppCompatTextView text) {
        this.ratioFrame = ratioFrame;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return ratioFrame;
    }
}
