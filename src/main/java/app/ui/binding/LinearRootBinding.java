package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Only the LinearLayout root is kept. No other view is reachable through this binding's fields.
 */
public final class LinearRootBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public LinearRootBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
    }
}
