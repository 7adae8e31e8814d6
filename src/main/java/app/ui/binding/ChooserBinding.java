/*
 * Binds the chooser layout, whose root is a RelativeLayout, including a nested binding for an
 * included header. inflate creates the tree and hands the root to bind. bind finds four
 * descendants by id and turns the included header view into a DownloadProgressBinding. It then
 * builds the result, or throws and names the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * ChooserBinding - Binding for a layout with an included header
 */
public final class ChooserBinding implements RootProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CenterTextLayout centerText;

    /**
     * A binding built from the view found under includedHeader, not a view itself.
     */
    @NonNull
    public final DownloadProgressBinding includedHeader;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ChooserBinding(@NonNull RelativeLayout root, @NonNull CenterTextLayout centerText,
            @NonNull DownloadProgressBinding includedHeader, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.centerText = centerText;
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the RelativeLayout root as the return value, which bind casts.
    View root = inflater.inflate(R.layout.chooser, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooserBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.includedHeader;
      // Held as a plain View; its concrete type only matters to DownloadProgressBinding.bind.
      View includedHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (includedHeaderView == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate unchanged and skip the titleText and
      // subtitleText lookups.
      DownloadProgressBinding includedHeader = DownloadProgressBinding.bind(includedHeaderView);
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ChooserBinding((RelativeLayout) rootView, centerText, includedHeader, titleText, subtitleText);
    }
    // For example, an absent subtitleText gives a message ending in ":id/subtitleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
