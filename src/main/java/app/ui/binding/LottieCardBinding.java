/*
 * Binds a CardView layout inflated from R.layout.item_diy_bg_ai_progress_header, gathering eight
 * required children: a plain View, two AppCompatImageViews, a LottieAnimationView, a ProgressBar
 * and three AppCompatTextViews. inflate creates the tree and passes it to bind. bind checks each
 * id in the constructor's parameter order and throws NullPointerException naming the first missing
 * one. Only after all eight are found does bind cast the root to CardView and build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View Binding实现
 */
public final class LottieCardBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull CardView root;

    /**
     * Held as a plain View, so whatever class sits under R.id.dialogView is accepted.
     */
    public final @NonNull
    View dialogView;

    public final @NonNull
    AppCompatImageView iconArrow;

    public final @NonNull
    AppCompatImageView iconPic;

    /**
     * The view under R.id.lottieView must be a LottieAnimationView or a subclass; otherwise the
     * typed assignment in bind throws ClassCastException.
     */
    public final @NonNull LottieAnimationView lottieView;

    public final @NonNull
    ProgressBar progressBar;

    public final @NonNull
    AppCompatTextView textView;

    public final @NonNull
    AppCompatTextView textViewContent;

    public final @NonNull
    AppCompatTextView textViewRight;

    /**
     * Nine parameters with repeated types (two image views, three text views), so position is the
     * only guard between iconArrow and iconPic, or among the text views.
     */
    public LottieCardBinding(final @NonNull CardView root, final @NonNull View dialogView, final @NonNull AppCompatImageView iconArrow, final @NonNull AppCompatImageView iconPic, final @NonNull LottieAnimationView lottieView, final @NonNull ProgressBar progressBar, final @NonNull AppCompatTextView textView, final @NonNull AppCompatTextView textViewContent, final @NonNull AppCompatTextView textViewRight) {
        this.root = root;
        this.dialogView = dialogView;
        this.iconArrow = iconArrow;
        this.iconPic = iconPic;
        this.lottieView = lottieView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textViewContent = textViewContent;
        this.textViewRight = textViewRight;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_diy_bg_ai_progress_header. Any layout used here must carry all
    // eight ids and a CardView root for bind to succeed.
    View root = inflater.inflate(R.layout.item_diy_bg_ai_progress_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieCardBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Eight lookups run in turn. For example, if everything through lottieView exists but
    // progressBar is missing, id is R.id.progressBar at the break and the three text views are
    // never searched.
    missingId: {
      id = R.id.dialogView;
      View dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }
      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }
      id = R.id.iconPic;
      AppCompatImageView iconPic = ViewBindings.findChildViewById(rootView, id);
      if (iconPic == null) {
        break missingId;
      }
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.textViewContent;
      AppCompatTextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }
      id = R.id.textViewRight;
      AppCompatTextView textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }
      // All eight locals are non-null here; the CardView cast is the last check.
      return new LottieCardBinding((CardView) rootView, dialogView, iconArrow, iconPic, lottieView, progressBar, textView, textViewContent, textViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
