/*
 * Wraps the keyboard_preview layout in one of two shapes, and getRoot picks whichever root field
 * is set. inflate and bind take a single path: the root is cast to CardView and the card form is
 * built. In that path, button is the one child that must be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.plugin.view.KeyboardPreviewView;
import com.kk.valtara.ext.view.AdContainerView;
import com.quaberia.diy.theme.preview.KeyboardViewLayout;

/**
 * This class has information about a layout: either the card form (rootView, previewView, button,
 * container) or the ad form (root, adContainer, button, image, keyboardView, panel). The views of
 * the other form are null.
 */
public final class KeyboardPreviewBinding implements ViewBinding {
    @Nullable
    public final CardView rootView;

    @Nullable
    public final KeyboardPreviewView previewView;

    /**
     * button is the only view field that both constructors set.
     */
    @NonNull
    public final AppCompatButton button;

    @Nullable
    public final FrameLayout container;

    @Nullable
    public final ConstraintLayout root;

    @Nullable
    public final AdContainerView adContainer;

    @Nullable
    public final AppCompatImageView image;

    @Nullable
    public final KeyboardViewLayout keyboardView;

    /**
     * A DownloadProgressBinding, a nested binding rather than a view, so the views inside it are
     * reached through panel.
     */
    @Nullable
    public final DownloadProgressBinding panel;

    /**
     * Card form: stores the four card views and sets the five ad-form fields to null.
     */
    public KeyboardPreviewBinding(@NonNull CardView rootView,
            @NonNull KeyboardPreviewView previewView, @NonNull AppCompatButton button,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.button = button;
        this.container = container;
        this.root = null;
        this.adContainer = null;
        this.image = null;
        this.keyboardView = null;
        this.panel = null;
    }

    /**
     * Ad form: leaves rootView, previewView and container null, so getRoot falls through to root.
     */
    public KeyboardPreviewBinding(@NonNull ConstraintLayout root,
            @NonNull AdContainerView adContainer, @NonNull AppCompatButton button,
            @NonNull AppCompatImageView image, @NonNull KeyboardViewLayout keyboardView,
            @NonNull DownloadProgressBinding panel) {
        this.rootView = null;
        this.previewView = null;
        this.container = null;
        this.root = root;
        this.adContainer = adContainer;
        this.button = button;
        this.image = image;
        this.keyboardView = keyboardView;
        this.panel = panel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Chooses the card root when it is present and otherwise the ad-form root, so each form
        // reports its own top view.
        return rootView != null ? rootView : root;
    }

  @NonNull
  public static KeyboardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, which bind casts to CardView, so this layout's root
    // must be a CardView for inflate to succeed.
    View root = inflater.inflate(R.layout.keyboard_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPreviewBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // previewView is fetched without a null check and without touching id, so its absence does
      // not stop the bind.
      KeyboardPreviewView previewView = ViewBindings.findChildViewById(rootView, R.id.previewView);
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // container is looked up the same unchecked way, just before the CardView cast.
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      return new KeyboardPreviewBinding((CardView) rootView, previewView, button, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only button's id can be named here, since its lookup is the one that breaks out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
