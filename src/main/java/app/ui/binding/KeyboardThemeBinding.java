/*
 * Binds the keyboard_theme layout: a ConstraintLayout root with an ad container, an action button,
 * a back group, a title, a back image, a keyboard preview, a footer, a nested section and two text
 * buttons. inflate builds the layout and passes it to bind, which finds each child by id in field
 * order and either returns the binding or throws NullPointerException naming the first missing id.
 * The section child is not stored as a view but wrapped by KeyboardPanelBinding.bind, so this
 * binding holds a nested binding alongside its views.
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

import com.quaberia.diy.theme.preview.KeyboardViewLayout;
import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

public final class KeyboardThemeBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AdContainerView adContainer;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatButton btnAction;

    /** Nullable views: false. */
    @NonNull
    public final LinearLayout llBackGroup;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView title;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView ivBack;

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
     * Required like every other field: bind throws before construction if R.id.btnBack is absent.
     */
    @NonNull
    public final AppCompatTextView btnBack;

    /**
     * Looked up last in bind, so a missing btnSaveNow is reported only after every other child,
     * including the section's own bind, has succeeded.
     */
    @NonNull
    public final AppCompatTextView btnSaveNow;

    /**
     * No argument is checked, and section must already be bound because this constructor does not
     * create it. llBackGroup and footer are both LinearLayout, so the compiler does not catch
     * swapping them.
     */
    public KeyboardThemeBinding(@NonNull ConstraintLayout root,
            @NonNull AdContainerView adContainer,
            @NonNull AppCompatButton btnAction,
            @NonNull LinearLayout llBackGroup,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatImageView ivBack,
            @NonNull KeyboardViewLayout keyboardView,
            @NonNull LinearLayout footer,
            @NonNull KeyboardPanelBinding section,
            @NonNull AppCompatTextView btnBack,
            @NonNull AppCompatTextView btnSaveNow) {
        this.root = root;
        this.adContainer = adContainer;
        this.btnAction = btnAction;
        this.llBackGroup = llBackGroup;
        this.title = title;
        this.ivBack = ivBack;
        this.keyboardView = keyboardView;
        this.footer = footer;
        this.section = section;
        this.btnBack = btnBack;
        this.btnSaveNow = btnSaveNow;
    }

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
    // parent only gives layout params; attaching happens at addView below, which needs a non-null
    // parent.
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
    // Each break leaves id at the lookup that failed: with footer missing, the exception names
    // R.id.footer and section is never bound. A child of another type than its local throws
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.llBackGroup;
      LinearLayout llBackGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBackGroup == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      // The section is fetched as a plain View because it is wrapped by its own binding instead of
      // being cast to a widget type.
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }
      // Runs before btnBack is looked up, so anything this call throws surfaces before btnBack and
      // btnSaveNow are checked; the message below is only built on a break from this block.
      KeyboardPanelBinding section = KeyboardPanelBinding.bind(sectionView);
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnSaveNow;
      AppCompatTextView btnSaveNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNow == null) {
        break missingId;
      }
      // btnBack, btnSaveNow and title are all AppCompatTextView, so the order here must follow the
      // constructor's; a root that is not a ConstraintLayout throws ClassCastException.
      return new KeyboardThemeBinding((ConstraintLayout) rootView, adContainer, btnAction, llBackGroup, title, ivBack, keyboardView, footer, section, btnBack, btnSaveNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
