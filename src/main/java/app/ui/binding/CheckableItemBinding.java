package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Holds a RelativeLayout row made of a CheckBox, an icon and a label; the constructor only stores
 * references and sets no check state.
 */
public final class CheckableItemBinding implements RootProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public CheckableItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CheckBox checkBoxRef,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView labelText) {
        this.root = rootView;
        this.checkBox = checkBoxRef;
        this.icon = iconImage;
        this.label = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
