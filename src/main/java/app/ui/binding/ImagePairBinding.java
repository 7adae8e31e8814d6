package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a RelativeLayout root with left and right images. leftImage and rightImage share a type,
 * so their argument order decides which is which.
 */
public final class ImagePairBinding implements RootProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    public ImagePairBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView,
            @NonNull ImageView leftImage, @NonNull ImageView rightImage) {
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
