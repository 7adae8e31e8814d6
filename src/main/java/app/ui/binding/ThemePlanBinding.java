package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.widgets.HorizontalRecyclerView;
import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View Binding实现
 */
public final class ThemePlanBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull AdContainerView adContainer;

    public final @NonNull CardView cardView;

    public final @NonNull KeyboardViewLayout2 keyboardLayout;

    /**
     * A nested binding, not a view: reach its views through its own fields, and call its getRoot()
     * for the included layout's root view.
     */
    public final @NonNull ProgressBinding2 progressLayout;

    public final @NonNull HorizontalRecyclerView recyclerView;

    public final @NonNull AppCompatTextView titleText;

    /**
     * Stores each reference as given; nothing checks that the views, or progressLayout's root, sit
     * under root.
     */
    public ThemePlanBinding(final @NonNull ConstraintLayout root, final @NonNull AdContainerView adContainer, final @NonNull CardView cardView, final @NonNull KeyboardViewLayout2 keyboardLayout, final @NonNull ProgressBinding2 progressLayout, final @NonNull HorizontalRecyclerView recyclerView, final @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.adContainer = adContainer;
        this.cardView = cardView;
        this.keyboardLayout = keyboardLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
