package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Twelve views, all final. Adding or removing a view means changing both the field list and this
 * constructor's parameter list.
 */
public final class AdStatusListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatButton buttonFirst;

    @NonNull
    public final AppCompatButton buttonSecond;

    @NonNull
    public final AppCompatButton buttonThird;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    /**
     * A nested binding object, not a view. Its widgets are reached through its own fields.
     */
    @NonNull
    public final LoadingBinding headerPanel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final StatusPageView statusPage;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Three buttons and two images share types, so swapping arguments of the same type compiles
     * silently but binds the wrong views.
     */
    public AdStatusListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull AppCompatButton buttonFirst, @NonNull AppCompatButton buttonSecond, @NonNull AppCompatButton buttonThird, @NonNull ConstraintLayout panelLayout, @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond, @NonNull LoadingBinding headerPanel, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView emptyText, @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.panelLayout = panelLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.headerPanel = headerPanel;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.statusPage = statusPage;
    }
}
