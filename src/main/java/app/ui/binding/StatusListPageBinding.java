package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Holds the views of one inflated layout. Every field is set once in the constructor and never
 * reassigned, so a holder stays tied to the views it was built with.
 */
public final class StatusListPageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final StatusPageView statusPage;

    public StatusListPageBinding(@NonNull FrameLayout root,
                                 @NonNull AdContainerView adContainer,
                                 @NonNull CardView cardView,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull AppCompatImageView imageView,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull AppCompatTextView textView,
                                 @NonNull StatusPageView statusPage) {
        this.root = root;
        this.adContainer = adContainer;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
