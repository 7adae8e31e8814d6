package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

public final class TabLinearBinding implements RootProvider {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @NonNull
  public final LinearLayoutCompat layoutRoot2;

  @NonNull
  public final AppCompatTextView tvText11;

  /**
   * rootView, layoutRoot and layoutRoot2 are all LinearLayoutCompat, so a swapped argument
   * compiles silently. getRoot returns only the first.
   */
  public TabLinearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutRoot, @NonNull LinearLayoutCompat layoutRoot2,
      @NonNull AppCompatTextView tvText11) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.layoutRoot2 = layoutRoot2;
    this.tvText11 = tvText11;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLinearBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.layoutRoot;
      LinearLayoutCompat layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.layoutRoot2;
      LinearLayoutCompat layoutRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot2 == null) {
        break missingId;
      }
      id = R.id.tvText11;
      AppCompatTextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }
      return new TabLinearBinding((LinearLayoutCompat) rootView, layoutRoot, layoutRoot2, tvText11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
