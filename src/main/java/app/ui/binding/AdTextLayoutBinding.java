/*
 * Binds the ad_text_layout layout: an ad container, a CenterTextLayout and a nested
 * DownloadProgressBinding under a LinearLayoutCompat root. bind checks the container, then the
 * text layout, then the nested child, and wraps that child with DownloadProgressBinding.bind once
 * it is found. A missing id ends binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

public final class AdTextLayoutBinding implements RootProvider {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AdContainerView adContainer;

  /**
   * Wraps the child with id singleProgressBinding; that child's views are reached through this
   * nested binding.
   */
  @NonNull
  public final DownloadProgressBinding singleProgressBinding;

  @NonNull
  public final CenterTextLayout textLayout;

  /**
   * textLayout precedes singleProgressBinding here, the reverse of the field order. The types
   * differ, so a swap will not compile.
   */
  public AdTextLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdContainerView adContainer, @NonNull CenterTextLayout textLayout,
      @NonNull DownloadProgressBinding singleProgressBinding) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.singleProgressBinding = singleProgressBinding;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTextLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.textLayout;
      CenterTextLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }
      // Fetched as a plain View because only its nested binding is kept; the null check comes
      // first so the nested bind is never handed null from here.
      id = R.id.singleProgressBinding;
      View singleProgressBindingView = ViewBindings.findChildViewById(rootView, id);
      if (singleProgressBindingView == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate as they are, and the constructor call below is
      // skipped.
      DownloadProgressBinding singleProgressBinding = DownloadProgressBinding.bind(singleProgressBindingView);
      // The root must be a LinearLayoutCompat; the arguments follow the constructor, with
      // textLayout before the nested binding.
      return new AdTextLayoutBinding((LinearLayoutCompat) rootView, adContainer, textLayout, singleProgressBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
