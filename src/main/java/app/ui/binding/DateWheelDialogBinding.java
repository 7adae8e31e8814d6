/*
 * Binds the date_wheel_dialog layout: a LinearLayout root with a DateWheelLayout from the
 * wheelpicker library and two text views. inflate produces the tree and passes its root to bind.
 * bind looks up the wheel, then cancelText, then confirmText, and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DateWheelDialogBinding implements RootProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final DateWheelLayout dateWheelLayout;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView confirmText;

    public DateWheelDialogBinding(@NonNull LinearLayout rootLayout,
            @NonNull DateWheelLayout dateWheelLayout, @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatTextView confirmText) {
        this.rootLayout = rootLayout;
        this.dateWheelLayout = dateWheelLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout root itself, which is the view to place into a dialog or
        // container.
        return rootLayout;
    }

  @NonNull
  public static DateWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateWheelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_wheel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateWheelDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A break from this block carries the failing id to the throw. If both text views are missing,
    // the message names cancelText because it is searched first, and confirmText is never looked
    // up.
    missingId: {
      id = R.id.dateWheelLayout;
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }
      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }
      id = R.id.confirmText;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout, matching the type of the
      // rootLayout field.
      return new DateWheelDialogBinding((LinearLayout) rootView, dateWheelLayout, cancelText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
