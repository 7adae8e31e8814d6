/*
 * Binds the list_panel layout: a RelativeLayout root with a back image, a title, a divider, a
 * progress bar, a frame and a RecyclerView. inflate creates the tree and calls bind, which looks
 * up six children in a fixed order and either builds the binding or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

public final class ListPanelBinding implements RootProvider {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RelativeLayout relativeRoot;
    /**
     * Found by R.id.appCompatImageView; the field name does not match the id.
     */
    @NonNull
    public final AppCompatImageView backBtn;
    /**
     * Found by R.id.appCompatTextView, the last lookup in bind.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Arguments are in lookup order, with the title text view last, while the fields are assigned
     * in a different order below; the types are distinct apart from dividerView2, which, as a
     * plain View, also accepts any of the others.
     */
    public ListPanelBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull View dividerView2, @NonNull ProgressBar progressBar2, @NonNull FrameLayout frameLayout1, @NonNull RecyclerView recyclerList2, @NonNull AppCompatTextView appCompatTextView) {
        this.relativeRoot = relativeLayout;
        this.backBtn = appCompatImageView;
        this.title = appCompatTextView;
        this.dividerView = dividerView2;
        this.progressBar = progressBar2;
        this.frameContainer = frameLayout1;
        this.recyclerList = recyclerList2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.relativeRoot;
    }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }
      id = R.id.frameContainer;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }
      id = R.id.recyclerList;
      RecyclerView recyclerList2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList2 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }
      // All six are non-null here; a root that is not a RelativeLayout throws ClassCastException
      // instead.
      return new ListPanelBinding((RelativeLayout) rootView, appCompatImageView, dividerView2, progressBar2, frameLayout1, recyclerList2, appCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
