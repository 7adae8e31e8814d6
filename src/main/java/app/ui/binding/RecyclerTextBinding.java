package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the ConstraintLayout. image, recycler and text are final and never reassigned, so
 * binding another layout needs a new object.
 */
public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView text;

    public RecyclerTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
            @NonNull RecyclerView recycler, @NonNull AppCompatTextView text) {
        this.root = root;
        this.image = image;
        this.recycler = recycler;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
