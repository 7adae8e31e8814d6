/*
 * Binds frame_text_pair, a FrameLayout holding two TextViews, textViewFirst and textViewSecond,
 * both required. bind finds them in that order and builds the binding only once both exist;
 * inflate creates the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View Binding实现
 */
public final class FrameTextPairBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    FrameLayout root;

    public final @NonNull
    TextView textViewFirst;

    public final @NonNull
    TextView textViewSecond;

    /**
     * Both text parameters are TextView, so swapped arguments compile; bind passes them in field
     * order.
     */
    public FrameTextPairBinding(final @NonNull FrameLayout root, final @NonNull TextView textViewFirst, final @NonNull TextView textViewSecond) {
        this.root = root;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static FrameTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at inflation; the root joins it only
    // through the addView below.
    View root = inflater.inflate(R.layout.frame_text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextPairBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If textViewFirst is found but textViewSecond is not, id is R.id.textViewSecond at the break
    // and the exception names it.
    missingId: {
      id = R.id.textViewFirst;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }
      id = R.id.textViewSecond;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }
      // The cast comes last, so missing children are reported before a wrong root type.
      return new FrameTextPairBinding((FrameLayout) rootView, textViewFirst, textViewSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
