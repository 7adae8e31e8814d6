/*
 * Binds the item_mix_vertical_list_title_group layout: a LinearLayout root with a RecyclerView and
 * a title text. Its single inflate method inflates without attaching and finds both children
 * through ViewFinder. It then returns the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public final class TitleGroupBinding implements RootProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    public TitleGroupBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TitleGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        View rootView = inflater.inflate(R.layout.item_mix_vertical_list_title_group, root, false);
        int id;
        // recyclerView is searched before tvTitle, so if both are missing the message names
        // recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new TitleGroupBinding((LinearLayout) rootView, recyclerView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
