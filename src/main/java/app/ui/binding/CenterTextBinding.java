/*
 * Binds center_text, a RelativeLayout holding twelve required parts: a CenterTextLayout, two
 * FrameLayouts, four AppCompatImageViews, a LinearLayoutCompat, a HorizontalRecyclerView, two text
 * views and a nested DownloadProgressBinding2. bind checks each id in the order of the
 * constructor's parameters and throws, naming the first absent one. The nested part is bound from
 * the view found under R.id.layoutProgress as soon as that view is found. Callers get every piece
 * through final fields, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * View Binding实现
 */
public final class CenterTextBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RelativeLayout root;

    public final @NonNull CenterTextLayout centerTextLayout;

    public final @NonNull FrameLayout imageFrameEnd;

    public final @NonNull FrameLayout imageFrameStart;

    public final @NonNull
    AppCompatImageView imageViewAddRemove;

    public final @NonNull
    AppCompatImageView imageViewEnd;

    public final @NonNull
    AppCompatImageView imageViewNext;

    public final @NonNull
    AppCompatImageView imageViewStart;

    public final @NonNull LinearLayoutCompat layoutCenter;

    /**
     * layoutProgress is a binding object, not a view; it is built by DownloadProgressBinding2.bind
     * from the view found under R.id.layoutProgress.
     */
    public final @NonNull DownloadProgressBinding2 layoutProgress;

    public final @NonNull
    HorizontalRecyclerView recyclerView;

    public final @NonNull
    AppCompatTextView textView;

    public final @NonNull
    AppCompatTextView textViewAddDescribe;

    /**
     * Thirteen parameters, several sharing a type (two FrameLayouts, four image views, two text
     * views), so a caller passing views by position must keep this exact order; the compiler only
     * catches mismatched types.
     */
    public CenterTextBinding(final @NonNull RelativeLayout root, final @NonNull CenterTextLayout centerTextLayout, final @NonNull FrameLayout imageFrameEnd, final @NonNull FrameLayout imageFrameStart, final @NonNull AppCompatImageView imageViewAddRemove, final @NonNull AppCompatImageView imageViewEnd, final @NonNull AppCompatImageView imageViewNext, final @NonNull AppCompatImageView imageViewStart, final @NonNull LinearLayoutCompat layoutCenter, final @NonNull DownloadProgressBinding2 layoutProgress, final @NonNull HorizontalRecyclerView recyclerView, final @NonNull AppCompatTextView textView, final @NonNull AppCompatTextView textViewAddDescribe) {
        this.root = root;
        this.centerTextLayout = centerTextLayout;
        this.imageFrameEnd = imageFrameEnd;
        this.imageFrameStart = imageFrameStart;
        this.imageViewAddRemove = imageViewAddRemove;
        this.imageViewEnd = imageViewEnd;
        this.imageViewNext = imageViewNext;
        this.imageViewStart = imageViewStart;
        this.layoutCenter = layoutCenter;
        this.layoutProgress = layoutProgress;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textViewAddDescribe = textViewAddDescribe;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static CenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first, so attaching, when requested, is a separate addView; with
    // attachToParent true, a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Twelve checks run in a fixed order, each overwriting id before its lookup, so the exception
    // names the first missing view in that order. For example, it names imageFrameStart if
    // centerTextLayout and imageFrameEnd were found.
    missingId: {
      id = R.id.centerTextLayout;
      CenterTextLayout centerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerTextLayout == null) {
        break missingId;
      }
      id = R.id.imageFrameEnd;
      FrameLayout imageFrameEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameEnd == null) {
        break missingId;
      }
      id = R.id.imageFrameStart;
      FrameLayout imageFrameStart = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameStart == null) {
        break missingId;
      }
      id = R.id.imageViewAddRemove;
      AppCompatImageView imageViewAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddRemove == null) {
        break missingId;
      }
      id = R.id.imageViewEnd;
      AppCompatImageView imageViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEnd == null) {
        break missingId;
      }
      id = R.id.imageViewNext;
      AppCompatImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }
      id = R.id.imageViewStart;
      AppCompatImageView imageViewStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStart == null) {
        break missingId;
      }
      id = R.id.layoutCenter;
      LinearLayoutCompat layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }
      id = R.id.layoutProgress;
      // Fetched as a plain View because it is the root of a nested layout and is handed to
      // DownloadProgressBinding2.bind rather than stored directly.
      View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressView == null) {
        break missingId;
      }
      // Runs before the recyclerView, textView and textViewAddDescribe lookups, so an exception
      // thrown by the nested bind propagates out of here and those three are never searched.
      DownloadProgressBinding2 layoutProgress = DownloadProgressBinding2.bind(layoutProgressView);
      id = R.id.recyclerView;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.textViewAddDescribe;
      AppCompatTextView textViewAddDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddDescribe == null) {
        break missingId;
      }
      // The RelativeLayout cast is made only when all twelve lookups succeed; a root of another
      // type then throws ClassCastException.
      return new CenterTextBinding((RelativeLayout) rootView, centerTextLayout, imageFrameEnd, imageFrameStart, imageViewAddRemove, imageViewEnd, imageViewNext, imageViewStart, layoutCenter, layoutProgress, recyclerView, textView, textViewAddDescribe);
    }
    // Reached only by a break. id still holds the failed lookup's id, which getResourceName turns
    // into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
