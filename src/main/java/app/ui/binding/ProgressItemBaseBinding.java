/*
 * Abstract item holder that extends BaseItemHolder and keeps eight fixed view references: three
 * images, a ProgressBar, three text views and a divider View. Unlike the bindings beside it, it
 * does no inflation or lookup; the views arrive through its constructor, so whoever calls it must
 * already have found them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseItemHolder;
import app.ui.base.BindingComponent;

/**
 * Base View Binding实现
 */
public abstract class ProgressItemBaseBinding extends BaseItemHolder {
    public final @NonNull AppCompatImageView imageFirst;
    public final @NonNull AppCompatImageView imageSecond;
    public final @NonNull AppCompatImageView imageThird;
    public final @NonNull ProgressBar progressBar;
    public final @NonNull AppCompatTextView textFirst;
    public final @NonNull AppCompatTextView textSecond;
    public final @NonNull AppCompatTextView textThird;
    public final @NonNull View viewDivider;

    public ProgressItemBaseBinding(BindingComponent bindingComponent,
            View itemView,
            AppCompatImageView imageFirst,
            AppCompatImageView imageSecond,
            AppCompatImageView imageThird,
            ProgressBar progressBar,
            AppCompatTextView textFirst,
            AppCompatTextView textSecond,
            AppCompatTextView textThird,
            View viewDivider
    ) {
        // The superclass receives bindingComponent and itemView first, as Java requires, before
        // the view fields are assigned.
        super(bindingComponent, itemView);

        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.progressBar = progressBar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.viewDivider = viewDivider;
    }
}
