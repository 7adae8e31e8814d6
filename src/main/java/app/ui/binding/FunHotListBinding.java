package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.newtheme.widget.FunNewThemeHotListView;
import com.bralerix.ui.weiget.StatusPageView;

import androidx.viewbinding.ViewBinding;

/**
 * The root here is the custom FunNewThemeHotListView itself, so getRoot returns that field;
 * recyclerList and statusPage are the only other views kept.
 */
public final class FunHotListBinding implements ViewBinding {
    @NonNull
    public final FunNewThemeHotListView hotListView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final StatusPageView statusPage;

    public FunHotListBinding(@NonNull FunNewThemeHotListView hotListView,
            @NonNull RecyclerView recyclerList, @NonNull StatusPageView statusPage) {
        this.hotListView = hotListView;
        this.recyclerList = recyclerList;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return hotListView;
    }
}
