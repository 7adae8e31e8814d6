package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an image and a list under a LinearLayout root.
 */
public final class ImageRecyclerBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Arguments are stored as passed. getRoot returns rootLayout.
     */
    public ImageRecyclerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        super();
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
