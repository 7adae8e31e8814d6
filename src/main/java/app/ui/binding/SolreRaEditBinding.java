/*
 * Binds the solre_ra_edit layout under a FrameLayout root, keeping the edit field, text views, the
 * role list, the result cards and the report form's views as fields. bind requires fifteen
 * children, checked one by one, including ivLoveIng, rLayoutFive2 and the two horizontal lists, so
 * removing any of them from the layout makes binding throw. The exception is a
 * NullPointerException naming the first absent id in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ai.love.keyboard.widget.SolreRaEditText;

public final class SolreRaEditBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * etSolreRa is typed as SolreRaEditText rather than a plain edit text, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final SolreRaEditText etSolreRa;

  /**
   * linearFive2 is a LinearLayoutCompat, unlike resultLayout and reportContent, which are plain
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayoutCompat linearFive2;

  /**
   * tvLoveFive2 and tvLoveText share a type, so swapping them in the constructor compiles.
   */
  @NonNull
  public final AppCompatTextView tvLoveFive2;

  @NonNull
  public final AppCompatTextView tvLoveText;

  /** The role list of the panel. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The rewrite result cards. */
  @NonNull
  public final LinearLayout resultLayout;

  /** The report form: its option list, submit button, and the progress shown while it submits. */
  @NonNull
  public final RelativeLayout rlReportContent;

  /**
   * rvReportList is a second RecyclerView beside recyclerView; the two share a type and differ
   * only by id.
   */
  @NonNull
  public final RecyclerView rvReportList;

  /**
   * tvReportSubmit is a plain TextView, unlike the AppCompatTextView fields.
   */
  @NonNull
  public final TextView tvReportSubmit;

  @NonNull
  public final ProgressBar reportProgress;

  /**
   * reportContent and resultLayout are both LinearLayouts, so a swapped argument compiles
   * silently.
   */
  @NonNull
  public final LinearLayout reportContent;

  /**
   * Parameter order matches bind's lookup order. recyclerView and rvReportList share a type, as do
   * resultLayout and reportContent, and tvLoveFive2 and tvLoveText; a swap inside any of these
   * pairs compiles and binds the wrong view.
   */
  public SolreRaEditBinding(@NonNull FrameLayout rootView, @NonNull SolreRaEditText etSolreRa,
      @NonNull AppCompatImageView ivLoveIng, @NonNull LinearLayoutCompat linearFive2,
      @NonNull RelativeLayout rLayoutFive2, @NonNull FrameLayout fl,
      @NonNull HorizontalRecyclerView listOne, @NonNull HorizontalRecyclerView listTwo,
      @NonNull AppCompatTextView tvLoveFive2, @NonNull AppCompatTextView tvLoveText,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout resultLayout,
      @NonNull RelativeLayout rlReportContent, @NonNull RecyclerView rvReportList,
      @NonNull TextView tvReportSubmit, @NonNull ProgressBar reportProgress,
      @NonNull LinearLayout reportContent) {
    this.rootView = rootView;
    this.etSolreRa = etSolreRa;
    this.linearFive2 = linearFive2;
    this.tvLoveFive2 = tvLoveFive2;
    this.tvLoveText = tvLoveText;
    this.recyclerView = recyclerView;
    this.resultLayout = resultLayout;
    this.rlReportContent = rlReportContent;
    this.rvReportList = rvReportList;
    this.tvReportSubmit = tvReportSubmit;
    this.reportProgress = reportProgress;
    this.reportContent = reportContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SolreRaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolreRaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.solre_ra_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolreRaEditBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups follow the constructor's parameter order, so with several children absent the
    // earliest in this list is named, for example etSolreRa before any report view.
    missingId: {
      id = R.id.etSolreRa;
      SolreRaEditText etSolreRa = ViewBindings.findChildViewById(rootView, id);
      if (etSolreRa == null) {
        break missingId;
      }
      id = R.id.ivLoveIng;
      AppCompatImageView ivLoveIng = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveIng == null) {
        break missingId;
      }
      id = R.id.linearFive2;
      LinearLayoutCompat linearFive2 = ViewBindings.findChildViewById(rootView, id);
      if (linearFive2 == null) {
        break missingId;
      }
      id = R.id.rLayoutFive2;
      RelativeLayout rLayoutFive2 = ViewBindings.findChildViewById(rootView, id);
      if (rLayoutFive2 == null) {
        break missingId;
      }
      id = R.id.listOne;
      HorizontalRecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }
      id = R.id.listTwo;
      HorizontalRecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }
      id = R.id.tvLoveFive2;
      AppCompatTextView tvLoveFive2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveFive2 == null) {
        break missingId;
      }
      id = R.id.tvLoveText;
      AppCompatTextView tvLoveText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveText == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }
      id = R.id.rlReportContent;
      RelativeLayout rlReportContent = ViewBindings.findChildViewById(rootView, id);
      if (rlReportContent == null) {
        break missingId;
      }
      id = R.id.rvReportList;
      RecyclerView rvReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportList == null) {
        break missingId;
      }
      // tvReportSubmit is looked up as a plain TextView, so any TextView subclass with that id
      // qualifies.
      id = R.id.tvReportSubmit;
      TextView tvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubmit == null) {
        break missingId;
      }
      id = R.id.reportProgress;
      ProgressBar reportProgress = ViewBindings.findChildViewById(rootView, id);
      if (reportProgress == null) {
        break missingId;
      }
      id = R.id.reportContent;
      LinearLayout reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }
      // The root is cast to FrameLayout twice, once for rootView and once for the fl argument, so
      // the layout's root must be a FrameLayout.
      return new SolreRaEditBinding((FrameLayout) rootView, etSolreRa, ivLoveIng, linearFive2, rLayoutFive2, (FrameLayout) rootView, listOne, listTwo, tvLoveFive2, tvLoveText,
          recyclerView, resultLayout, rlReportContent, rvReportList, tvReportSubmit, reportProgress, reportContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
