package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same fields as RelativeRecyclerBinding: a RelativeLayout root, a list and a title. Each is final
 * and assigned only in the constructor.
 */
public final class RelativeRecyclerTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public RelativeRecyclerTextBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
