/*
 * Binds the item_britenix_detail_grid layout, whose root view is itself a single
 * AppCompatTextView. inflate inflates against the optional parent, never attaches, and stores that
 * one view as both rootView and textView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public final class BritenixDetailItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;
    @NonNull
    public final AppCompatTextView textView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BritenixDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_britenix_detail_grid, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout root to be an AppCompatTextView; any other root type throws
        // ClassCastException.
        AppCompatTextView textView = (AppCompatTextView) view;
        return new BritenixDetailItemBinding(textView, textView);
    }

    public BritenixDetailItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView) {
        super();
        this.rootView = rootView;
        this.textView = textView;
    }
}
