package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the included tab section (the partner entry icon); its root is a
 * ConstraintLayout.
 */
public final class TabSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivPartnerEntry;

  public TabSectionBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivPartnerEntry) {
    this.root = root;
    this.ivPartnerEntry = ivPartnerEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TabSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSectionBinding bind(@NonNull View rootView) {
    int id = R.id.ivPartnerEntry;
    AppCompatImageView ivPartnerEntry = ViewBindings.findChildViewById(rootView, id);
    if (ivPartnerEntry == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TabSectionBinding((ConstraintLayout) rootView, ivPartnerEntry);
  }
}
