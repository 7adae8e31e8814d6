/*
 * Binds theme_plan, a ConstraintLayout root holding an AdContainerView, a CardView, a
 * KeyboardViewLayout2, a nested ProgressBinding2, a HorizontalRecyclerView and a text view, all
 * required. bind checks them in constructor order and throws NullPointerException naming the first
 * missing id. The nested binding is built by ProgressBinding2.bind from the view found under
 * R.id.progressLayout. inflate creates the tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.widgets.HorizontalRecyclerView;
import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View Binding实现
 */
public final class ThemePlanBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull AdContainerView adContainer;

    public final @NonNull CardView cardView;

    public final @NonNull KeyboardViewLayout2 keyboardLayout;

    /**
     * A binding object whose root is the view under R.id.progressLayout; its progressBar field
     * reaches the bar inside.
     */
    public final @NonNull ProgressBinding2 progressLayout;

    public final @NonNull HorizontalRecyclerView recyclerView;

    public final @NonNull AppCompatTextView titleText;

    public ThemePlanBinding(final @NonNull ConstraintLayout root, final @NonNull AdContainerView adContainer, final @NonNull CardView cardView, final @NonNull KeyboardViewLayout2 keyboardLayout, final @NonNull ProgressBinding2 progressLayout, final @NonNull HorizontalRecyclerView recyclerView, final @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.adContainer = adContainer;
        this.cardView = cardView;
        this.keyboardLayout = keyboardLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static ThemePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params at inflation. The addView below attaches only when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePlanBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: with adContainer and cardView present but keyboardLayout absent, id is
    // R.id.keyboardLayout at the break, and the later parts are not searched.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.keyboardLayout;
      KeyboardViewLayout2 keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }
      id = R.id.progressLayout;
      // Taken as a plain View; ProgressBinding2.bind casts it to ConstraintLayout and looks up its
      // progressBar.
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // If the nested view lacks progressBar, ProgressBinding2.bind throws its own
      // NullPointerException naming progressBar. That exception propagates out before recyclerView
      // and titleText are searched.
      ProgressBinding2 progressLayout = ProgressBinding2.bind(progressLayoutView);
      id = R.id.recyclerView;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Reached with all six parts found; the root cast is the last check.
      return new ThemePlanBinding((ConstraintLayout) rootView, adContainer, cardView, keyboardLayout, progressLayout, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
