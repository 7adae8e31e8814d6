package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View Binding实现
 */
public final class ThemeEditBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull AdContainerView adContainer;

    public final @NonNull
    AppCompatButton actionButton;

    public final @NonNull
    AppCompatImageView imageTheme;

    public final @NonNull
    AppCompatImageView imageView;

    public final @NonNull KeyboardViewLayout2 keyboardLayout;

    /**
     * layoutProgress is a LinearLayout view, distinct from progressLayout below, which is a nested
     * binding object.
     */
    public final @NonNull LinearLayout layoutProgress;

    /**
     * A nested binding rather than a view; its own getRoot() gives the included layout's root.
     */
    public final @NonNull ProgressLayoutBinding progressLayout;

    public final @NonNull RecyclerView recyclerView;

    public final @NonNull
    AppCompatTextView textTitle;

    public final @NonNull
    AppCompatTextView textView;

    /**
     * Eleven references stored in declaration order with no null or ownership checks; swapping two
     * same-typed arguments, such as imageTheme and imageView, compiles silently.
     */
    public ThemeEditBinding(final @NonNull ConstraintLayout root, final @NonNull AdContainerView adContainer, final @NonNull AppCompatButton actionButton, final @NonNull AppCompatImageView imageTheme, final @NonNull AppCompatImageView imageView, final @NonNull KeyboardViewLayout2 keyboardLayout, final @NonNull LinearLayout layoutProgress, final @NonNull ProgressLayoutBinding progressLayout, final @NonNull RecyclerView recyclerView, final @NonNull AppCompatTextView textTitle, final @NonNull AppCompatTextView textView) {
        this.root = root;
        this.adContainer = adContainer;
        this.actionButton = actionButton;
        this.imageTheme = imageTheme;
        this.imageView = imageView;
        this.keyboardLayout = keyboardLayout;
        this.layoutProgress = layoutProgress;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textView = textView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
