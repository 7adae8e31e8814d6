package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberia.diy.theme.ai.view.BgAiProgressHeaderView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Holds a constraint-rooted layout with a progress header, a list and a status page; fields are
 * final and set only by the constructor.
 */
public final class HeaderStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BgAiProgressHeaderView progressHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusPageView statusPage;

  public HeaderStatusBinding(@NonNull ConstraintLayout root,
      @NonNull BgAiProgressHeaderView progressHeader, @NonNull RecyclerView recycler,
      @NonNull StatusPageView statusPage) {
    this.root = root;
    this.progressHeader = progressHeader;
    this.recycler = recycler;
    this.statusPage = statusPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
