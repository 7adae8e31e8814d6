package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * root and actionContainer are both LinearLayoutCompat. Only the first argument is returned by
 * getRoot() and actionContainer is a separate nested view, so swapping them compiles but attaches
 * the wrong view.
 */
public final class LinearImageTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayoutCompat actionContainer;
    @NonNull
    public final AppCompatTextView labelText;

    public LinearImageTextBinding(@NonNull LinearLayoutCompat root,
                            @NonNull AppCompatImageView iconImage,
                            @NonNull LinearLayoutCompat actionContainer,
                            @NonNull AppCompatTextView labelText) {
        this.root = root;
        this.iconImage = iconImage;
        this.actionContainer = actionContainer;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
