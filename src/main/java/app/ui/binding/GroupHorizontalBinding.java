package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Seven fixed references for one layout. getRoot returns the ConstraintLayout.
 */
public final class GroupHorizontalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CenterTextLayout centerText;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views
     * it references.
     */
    @NonNull
    public final Group groupView;

    /**
     * A nested binding object rather than a view. Its widgets are reached through its own fields.
     */
    @NonNull
    public final ProgressDownloadBinding infoPanel;

    @NonNull
    public final HorizontalRecyclerView horizontalList;

    @NonNull
    public final StatusPageView statusPage;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public GroupHorizontalBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton actionButton, @NonNull CenterTextLayout centerText, @NonNull Group groupView, @NonNull ProgressDownloadBinding infoPanel, @NonNull HorizontalRecyclerView horizontalList, @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.centerText = centerText;
        this.groupView = groupView;
        this.infoPanel = infoPanel;
        this.horizontalList = horizontalList;
        this.statusPage = statusPage;
    }

  @NonNull
  public static GroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theme_pack_wallpaper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHorizontalBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.groupView;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }
      id = R.id.infoPanel;
      View infoPanelView = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelView == null) {
        break missingId;
      }
      ProgressDownloadBinding infoPanel = ProgressDownloadBinding.bind(infoPanelView);
      id = R.id.horizontalList;
      HorizontalRecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      return new GroupHorizontalBinding((ConstraintLayout) rootView, actionButton, centerText, groupView, infoPanel, horizontalList, statusPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
