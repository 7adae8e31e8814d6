/*
 * Holds direct references to the views of the ad banner layout: a ConstraintLayout root with an ad
 * container, three image views and a text label. Both inflate overloads end in bind, which finds
 * each child by id and either builds the binding or throws NullPointerException naming the first
 * id it could not find. The fields are final and set once, so a binding always points at one view
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;

import android.viewbinding.base.RootProvider;

public final class AdBannerBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AdContainerView adContainer;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView thumbnail;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView closeButton;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView playIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView label;

    public AdBannerBinding(@NonNull ConstraintLayout root,
            @NonNull AdContainerView adContainer,
            @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatImageView playIcon,
            @NonNull AppCompatTextView label) {
        this.root = root;
        this.adContainer = adContainer;
        this.thumbnail = thumbnail;
        this.closeButton = closeButton;
        this.playIcon = playIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attaching is done
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out with id still naming that view: if thumbnail is absent, id is
    // R.id.thumbnail when the throw below runs. A child of the wrong type throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.playIcon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here even after every
      // child was found.
      return new AdBannerBinding((ConstraintLayout) rootView, adContainer, thumbnail, closeButton, playIcon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
