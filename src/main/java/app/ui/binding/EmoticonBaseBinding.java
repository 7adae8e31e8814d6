/*
 * Abstract base that stores ten views shared by emoticon item bindings: two image buttons, a
 * progress bar, three text views and four plain views. The constructor passes bindingComponent and
 * the root to BaseItemHolder, then stores each view in a final field. A subclass such as
 * EmoticonDetailBinding picks each view from its own slot array and hands them up in this
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.base.BaseItemHolder;

public abstract class EmoticonBaseBinding extends BaseItemHolder {
    @NonNull
    public final AppCompatImageView addButton;

    @NonNull
    public final AppCompatImageView iconButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final View actionView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final View backgroundView;

    public EmoticonBaseBinding(
            u3.e_2 bindingComponent,
            View rootView,
            AppCompatImageView addButton,
            AppCompatImageView iconButton,
            ProgressBar progressBar,
            AppCompatTextView nameText,
            AppCompatTextView statusText,
            AppCompatTextView actionText,
            View actionView,
            View dividerView,
            View placeholderView,
            View backgroundView) {
        // The superclass constructor must run first, so the fields are assigned only after
        // BaseItemHolder has taken the root.
        super(bindingComponent, rootView);
        // The ten views are stored in parameter order, so swapping two arguments of the same type
        // at the call site binds the wrong view without any error.
        this.addButton = addButton;
        this.iconButton = iconButton;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.actionView = actionView;
        this.dividerView = dividerView;
        this.placeholderView = placeholderView;
        this.backgroundView = backgroundView;
    }
}
