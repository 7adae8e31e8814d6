/*
 * Binds the checkable_item layout: a RelativeLayout root with a CheckBox, an AppCompatImageView
 * and an AppCompatTextView. inflate builds the tree and passes it to bind. bind looks up the three
 * children in a fixed order, and the first one missing stops it. For example, with the icon
 * absent, id still holds R.id.icon at the break, so the message names icon and label is never
 * looked up. When all three are found they are wrapped with the root in one binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

public final class CheckableItemBinding implements RootProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public CheckableItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CheckBox checkBoxRef,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView labelText) {
        this.root = rootView;
        this.checkBox = checkBoxRef;
        this.icon = iconImage;
        this.label = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the view is added to it afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // The lookups run checkBox, icon, label; if several are missing, only the first in that
      // order is reported.
      id = R.id.checkBox;
      CheckBox checkBoxRef = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRef == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.label;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed.
      return new CheckableItemBinding((RelativeLayout) rootView, checkBoxRef, iconImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
