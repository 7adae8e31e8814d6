package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout rooted at a LinearLayout; getRoot returns that root.
 */
public final class LinearOnlyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public LinearOnlyBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout layout) {
        super();
        this.rootLayout = rootLayout;
    }
}
