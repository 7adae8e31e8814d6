/*
 * Binds theme_edit, a ConstraintLayout root holding ten required parts: an AdContainerView, a
 * button, two image views, a KeyboardViewLayout2, a LinearLayout, a nested ProgressLayoutBinding,
 * a RecyclerView and two text views. bind checks each id in the order of the constructor's
 * parameters and throws NullPointerException naming the first missing one. The nested binding is
 * built from the view found under R.id.infoBar as soon as that view is found. inflate creates the
 * tree, optionally attaches it, and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * Binding of the theme maker's unlock page (theme_edit).
 */
public final class ThemeEditBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    public final @NonNull AdContainerView adContainer;

    public final @NonNull
    AppCompatButton btnApply;

    /**
     * imageTheme and imageView share a type and sit next to each other in the constructor, so only
     * position guards their order.
     */
    public final @NonNull
    AppCompatImageView imageTheme;

    public final @NonNull
    AppCompatImageView imageView;

    public final @NonNull KeyboardViewLayout2 keyboardLayout;

    /**
     * layoutProgress is a LinearLayout view, distinct from infoBar below, which is a nested binding
     * object.
     */
    public final @NonNull LinearLayout layoutProgress;

    /**
     * Built by ProgressLayoutBinding.bind from the view under R.id.infoBar, not from
     * R.id.layoutProgress.
     */
    public final @NonNull ProgressLayoutBinding infoBar;

    public final @NonNull RecyclerView recyclerView;

    public final @NonNull
    AppCompatTextView textTitle;

    public final @NonNull
    AppCompatTextView textView;

    /**
     * Eleven parameters with repeated types; pass them in declaration order, as bind does.
     */
    public ThemeEditBinding(final @NonNull ConstraintLayout root, final @NonNull AdContainerView adContainer, final @NonNull AppCompatButton btnApply, final @NonNull AppCompatImageView imageTheme, final @NonNull AppCompatImageView imageView, final @NonNull KeyboardViewLayout2 keyboardLayout, final @NonNull LinearLayout layoutProgress, final @NonNull ProgressLayoutBinding infoBar, final @NonNull RecyclerView recyclerView, final @NonNull AppCompatTextView textTitle, final @NonNull AppCompatTextView textView) {
        this.root = root;
        this.adContainer = adContainer;
        this.btnApply = btnApply;
        this.imageTheme = imageTheme;
        this.imageView = imageView;
        this.keyboardLayout = keyboardLayout;
        this.layoutProgress = layoutProgress;
        this.infoBar = infoBar;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textView = textView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static ThemeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so layout params come from parent. Attaching by addView needs a
    // non-null parent and happens before bind.
    View root = inflater.inflate(R.layout.theme_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeEditBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: if all views through keyboardLayout exist but the LinearLayout is absent, id is
    // R.id.layoutProgress at the break, and nothing after it, including infoBar, is searched.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.imageTheme;
      AppCompatImageView imageTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageTheme == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.keyboardLayout;
      KeyboardViewLayout2 keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }
      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      id = R.id.infoBar;
      // Fetched as a plain View because it is handed to the nested binding's bind rather than
      // stored.
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      // Called before the recyclerView, textTitle and textView lookups, so an exception from the
      // nested bind propagates out and those three are never searched.
      ProgressLayoutBinding infoBar = ProgressLayoutBinding.bind(progressLayoutView);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // All ten parts are non-null here; the ConstraintLayout cast is the last check.
      return new ThemeEditBinding((ConstraintLayout) rootView, adContainer, btnApply, imageTheme, imageView, keyboardLayout, layoutProgress, infoBar, recyclerView, textTitle, textView);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
