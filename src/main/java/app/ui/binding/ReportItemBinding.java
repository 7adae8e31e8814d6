/*
 * Inflates the item_report_view layout and keeps its LinearLayout root, an image and a text view
 * as final fields. The one inflate method both builds the layout and checks it, throwing
 * NullPointerException naming the first child it could not find.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.viewbinding.base.RootProvider;

public final class ReportItemBinding implements RootProvider {

  /**
   * Nullable views: false.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final AppCompatTextView label;

  public ReportItemBinding(
      @NonNull LinearLayout root,
      @NonNull AppCompatImageView icon,
      @NonNull LinearLayout container,
      @NonNull AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  /**
   * Inflate then bind.
   */
  @NonNull
  public static ReportItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root) {
    // root only lends layout params to the inflater; the view is never attached here, whatever
    // root is.
    View view = inflater.inflate(R.layout.item_report_view, root, false);
    // missingId starts at iv_select and is switched to tv_report only after that lookup fails, so
    // either way the message names the view that was absent.
    int missingId = R.id.iv_select;
    final AppCompatImageView scoreReport = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_select, view);
    if (scoreReport != null) {
      // The inflated root layout also serves as the container view.
      final LinearLayout rlReport = (LinearLayout) view;
      // The cast to LinearLayout just above runs before this lookup, so a root of another type
      // throws ClassCastException even if tv_report is present.
      final AppCompatTextView tvReport = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_report, view);
      if (tvReport != null) {
        return new ReportItemBinding(rlReport, scoreReport, rlReport, tvReport);
      }
      missingId = R.id.tv_report;
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
