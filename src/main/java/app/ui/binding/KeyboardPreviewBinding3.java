/*
 * Binds the keyboard_preview3 layout: a ConstraintLayout root with a KeyboardPreviewView and a
 * RippleTextView. inflate builds the tree and delegates to bind, which looks both children up in
 * order and throws at the first absent one. Otherwise bind passes them, with the cast root, to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.plugin.view.KeyboardPreviewView;
import com.bralerix.plugin.view.RippleTextView;

public final class KeyboardPreviewBinding3 implements ViewBinding {
    /**
     * Both child fields use the app's plugin view classes, so the layout must declare those
     * classes or subclasses under these ids, or bind throws ClassCastException.
     */
    @NonNull
    public final KeyboardPreviewView keyboardPreview;
    @NonNull
    public final RippleTextView rippleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public KeyboardPreviewBinding3(@NonNull ConstraintLayout rootLayout, @NonNull KeyboardPreviewView keyboardPreview, @NonNull RippleTextView rippleText) {
        super();
        this.rootLayout = rootLayout;
        this.keyboardPreview = keyboardPreview;
        this.rippleText = rippleText;
    }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static KeyboardPreviewBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPreviewBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_preview3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPreviewBinding3 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.keyboardPreview;
      KeyboardPreviewView keyboardPreview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPreview == null) {
        break missingId;
      }
      id = R.id.rippleText;
      RippleTextView rippleText = ViewBindings.findChildViewById(rootView, id);
      if (rippleText == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new KeyboardPreviewBinding3((ConstraintLayout) rootView, keyboardPreview, rippleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
