package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * Binds a list screen with an ad slot under a ConstraintLayout root. iconLeft and iconRight share
 * a type, and so do the three text views. Only constructor order ties each argument to its field,
 * and a swap compiles without error.
 */
public final class AdRecyclerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * No argument is checked. A null is stored as is and fails only when its field is first used.
     */
    public AdRecyclerListBinding(@NonNull ConstraintLayout root,
                                 @NonNull AdContainerView adContainer,
                                 @NonNull AppCompatImageView iconLeft,
                                 @NonNull AppCompatImageView iconRight,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.adContainer = adContainer;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
