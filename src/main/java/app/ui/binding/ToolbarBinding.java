/*
 * Binds the toolbar layout: a ConstraintLayout root with an image button, a Toolbar and two text
 * views. inflate builds the tree and calls bind, which requires all four children in order and
 * throws at the first id missing. Otherwise bind passes them to the constructor, which stores
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * An androidx.appcompat Toolbar; bind only finds it and does not set it as an activity's
     * action bar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * titleText and subtitleText share a type, so a swapped pair compiles without error.
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageButton, @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        super();
        this.rootLayout = rootLayout;
        this.imageButton = imageButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: if imageButton and toolbar are found but titleText is not, the exception names
    // R.id.titleText and subtitleText is never searched.
    missingId: {
      id = R.id.imageButton;
      AppCompatImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; otherwise ClassCastException.
      return new ToolbarBinding((ConstraintLayout) rootView, imageButton, toolbar, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
