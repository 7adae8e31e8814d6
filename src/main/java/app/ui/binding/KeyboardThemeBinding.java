package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberia.diy.theme.preview.KeyboardViewLayout;
import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

/**
 * Bundles the views of one screen, including a nested KeyboardPanelBinding held in the section
 * field rather than a plain view.
 */
public final class KeyboardThemeBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AdContainerView adContainer;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatButton button;

    /** Nullable views: false. */
    @NonNull
    public final LinearLayout container;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView title;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView icon;

    /** Nullable views: false. */
    @NonNull
    public final KeyboardViewLayout keyboardView;

    /** Nullable views: false. */
    @NonNull
    public final LinearLayout footer;

    /** Nullable views: false. */
    @NonNull
    public final KeyboardPanelBinding section;

    /**
     * No argument is checked, and section must already be bound because this constructor does not
     * create it. container and footer are both LinearLayout, so the compiler does not catch
     * swapping them.
     */
    public KeyboardThemeBinding(@NonNull ConstraintLayout root,
            @NonNull AdContainerView adContainer,
            @NonNull AppCompatButton button,
            @NonNull LinearLayout container,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView icon,
            @NonNull KeyboardViewLayout keyboardView,
            @NonNull LinearLayout footer,
            @NonNull KeyboardPanelBinding section) {
        this.root = root;
        this.adContainer = adContainer;
        this.button = button;
        this.container = container;
        this.title = title;
        this.icon = icon;
        this.keyboardView = keyboardView;
        this.footer = footer;
        this.section = section;
    }

    /**
     * Returns the ConstraintLayout root, not the root of the nested section binding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
