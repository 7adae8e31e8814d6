package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.newtheme.widget.FunNewThemeListView;
import com.bralerix.ui.weiget.StatusPageView;

import androidx.viewbinding.ViewBinding;

/**
 * Root is the custom FunNewThemeListView itself rather than a plain layout; recyclerList and
 * statusPage are the two other views held.
 */
public final class FunListBinding implements ViewBinding {
    @NonNull
    public final FunNewThemeListView listView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final StatusPageView statusPage;

    public FunListBinding(@NonNull FunNewThemeListView listView,
            @NonNull RecyclerView recyclerList, @NonNull StatusPageView statusPage) {
        this.listView = listView;
        this.recyclerList = recyclerList;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return listView;
    }
}
