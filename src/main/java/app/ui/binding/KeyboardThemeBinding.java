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

import com.quaberia.diy.theme.preview.KeyboardViewLayout;
import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

/**
 * Bundles the views of one screen, including a nested KeyboardPanelBinding held in the section
 * field rather than a plain view.
 */
public final class KeyboardThemeBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AdContainerView adContainer;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatButton button;

    /** Nullable views: false. */
    @NonNull
    public final LinearLayout container;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView title;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView icon;

    /** Nullable views: false. */
    @NonNull
    public final KeyboardViewLayout keyboardView;

    /** Nullable views: false. */
    @NonNull
    public final LinearLayout footer;

    /** Nullable views: false. */
    @NonNull
    public final KeyboardPanelBinding section;

    /**
     * No argument is checked, and section must already be bound because this constructor does not
     * create it. container and footer are both LinearLayout, so the compiler does not catch
     * swapping them.
     */
    public KeyboardThemeBinding(@NonNull ConstraintLayout root,
            @NonNull AdContainerView adContainer,
            @NonNull AppCompatButton button,
            @NonNull LinearLayout container,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView icon,
            @NonNull KeyboardViewLayout keyboardView,
            @NonNull LinearLayout footer,
            @NonNull KeyboardPanelBinding section) {
        this.root = root;
        this.adContainer = adContainer;
        this.button = button;
        this.container = container;
        this.title = title;
        this.icon = icon;
        this.keyboardView = keyboardView;
        this.footer = footer;
        this.section = section;
    }

    /**
     * Returns the ConstraintLayout root, not the root of the nested section binding.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static KeyboardThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyboard_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardThemeBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.keyboardView;
      KeyboardViewLayout keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      id = R.id.section;
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }
      KeyboardPanelBinding section = KeyboardPanelBinding.bind(sectionView);
      return new KeyboardThemeBinding((ConstraintLayout) rootView, adContainer, button, container, title, icon, keyboardView, footer, section);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
