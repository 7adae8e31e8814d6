/*
 * Inflates the fragment_report layout and keeps its LinearLayout root, a loading bar, a
 * RecyclerView and a text view as final fields. The single inflate method both builds and checks
 * the layout, looking up four children in order and throwing NullPointerException naming the first
 * it could not find.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.viewbinding.base.RootProvider;

public final class ReportListBinding implements RootProvider {

  /**
   * Nullable views: false.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Nullable views: false.
   */
  @NonNull
  public final AppCompatTextView titleText;

  public ReportListBinding(
      @NonNull LinearLayout root,
      @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.loadingBar = loadingBar;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }

  /**
   * Inflate then bind.
   */
  @NonNull
  public static ReportListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root) {
    // root only lends layout params; the view is not attached here.
    View view = inflater.inflate(R.layout.fragment_report, root, false);
    // missingId is advanced before each lookup in the order loading_bar, recycler_list, tv_report,
    // tv_report_title; with recycler_list absent the message names R.id.recycler_list and the
    // later lookups never run.
    int missingId = R.id.loading_bar;
    final ProgressBar loadingBar = (ProgressBar) ViewFinder.findChildViewById(R.id.loading_bar, view);
    if (loadingBar != null) {
      missingId = R.id.recycler_list;
      final RecyclerView recyclerList = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_list, view);
      if (recyclerList != null) {
        missingId = R.id.tv_report;
        final AppCompatTextView tvReport = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_report, view);
        if (tvReport != null) {
          missingId = R.id.tv_report_title;
          final AppCompatTextView tvReportTitle = (AppCompatTextView) ViewFinder.findChildViewById(
              R.id.tv_report_title, view);
          if (tvReportTitle != null) {
            // Arguments follow the constructor order root, loadingBar, recyclerList, titleText; a
            // root that is not a LinearLayout throws ClassCastException.
            return new ReportListBinding((LinearLayout) view, loadingBar, recyclerList, tvReport);
          }
        }
      }
    }
    // Reached only after a lookup returned null; getResourceName turns the numeric id into its
    // full resource name.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
