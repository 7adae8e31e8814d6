/*
 * Holds typed references to the views of the ad_card layout under a LinearLayoutCompat root. The
 * inflate overloads build the view tree and hand its root to bind, which looks up six required
 * children in a fixed order and passes them to the constructor. If any child is absent, bind
 * throws a NullPointerException naming the first absent id, so a half-filled binding is never
 * returned. All fields are final, so a binding stays tied to the tree it was bound to and must be
 * rebuilt after a fresh inflation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;

public final class AdCardBinding implements RootProvider {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AdContainerView container;

  @NonNull
  public final CardView iconCardview;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewChoices;

  @NonNull
  public final RelativeLayout llPlayView;

  @NonNull
  public final AppCompatTextView playDescribe;

  /**
   * Arguments follow the field order; imageView and imageViewChoices share a type, so swapping
   * them still compiles but binds the wrong views.
   */
  public AdCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull AdContainerView container,
      @NonNull CardView iconCardview, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewChoices, @NonNull RelativeLayout llPlayView,
      @NonNull AppCompatTextView playDescribe) {
    this.rootView = rootView;
    this.container = container;
    this.iconCardview = iconCardview;
    this.imageView = imageView;
    this.imageViewChoices = imageViewChoices;
    this.llPlayView = llPlayView;
    this.playDescribe = playDescribe;
  }

  /**
   * Returns the LinearLayoutCompat root, which is the view to attach when the binding was inflated
   * without a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent at inflation time and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the call returns the layout's own root rather than the parent; attaching
    // is done below by addView.
    View root = inflater.inflate(R.layout.ad_card, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example a recycled item view; rootView must be a
   * LinearLayoutCompat or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static AdCardBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw with id
    // still holding the lookup that failed; if iconCardview is absent, id is R.id.iconCardview and
    // the message names it even though container was found.
    missingId: {
      id = R.id.container;
      AdContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.iconCardview;
      CardView iconCardview = ViewBindings.findChildViewById(rootView, id);
      if (iconCardview == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.imageViewChoices;
      AppCompatImageView imageViewChoices = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChoices == null) {
        break missingId;
      }
      id = R.id.llPlayView;
      RelativeLayout llPlayView = ViewBindings.findChildViewById(rootView, id);
      if (llPlayView == null) {
        break missingId;
      }
      id = R.id.playDescribe;
      AppCompatTextView playDescribe = ViewBindings.findChildViewById(rootView, id);
      if (playDescribe == null) {
        break missingId;
      }
      return new AdCardBinding((LinearLayoutCompat) rootView, container, iconCardview, imageView, imageViewChoices, llPlayView, playDescribe);
    }
    // getResourceName yields the full name in package:type/entry form, and itself throws if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
