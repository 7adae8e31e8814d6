package databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * View binding for res/layout/fragment_britenix_list.xml: the root, the list (rvList) and the
 * status page (statusView). BritenixListFragment looks the views up and builds it.
 */
public final class FragmentKaomojiListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final StatusPageView statusPage;

  public FragmentKaomojiListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerList, @NonNull StatusPageView statusPage) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.statusPage = statusPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
