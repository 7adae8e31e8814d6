/*
 * Wraps the alle_dor_status layout: a ConstraintLayout root holding an AdContainerView, an
 * AlleDorStatusLayout, two CenterTextLayout views, a FrameLayout, an image, a ProgressBar and a
 * text view. Callers either inflate it or bind an already inflated tree, then use the final
 * fields. bind resolves the eight children one after another and stops at the first missing one,
 * so the binding is either complete or not created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ai.art.widget.AlleDorStatusLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * This class has information about a layout.
 */
public final class AlleDorStatusBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AlleDorStatusLayout statusLayout;

    /**
     * firstCenterText and secondCenterText share the CenterTextLayout type, and only their ids
     * tell them apart, so swapping the ids in the layout swaps these fields without any error.
     */
    @NonNull
    public final CenterTextLayout firstCenterText;

    @NonNull
    public final CenterTextLayout secondCenterText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView infoText;

    /**
     * Stores the nine views as given, with no lookup or check. Every view should come from the
     * same inflated tree whose root is rootView.
     */
    public AlleDorStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdContainerView adContainer, @NonNull AlleDorStatusLayout statusLayout,
            @NonNull CenterTextLayout firstCenterText, @NonNull CenterTextLayout secondCenterText,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView image,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView infoText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.statusLayout = statusLayout;
        this.firstCenterText = firstCenterText;
        this.secondCenterText = secondCenterText;
        this.frame = frame;
        this.image = image;
        this.progressBar = progressBar;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AlleDorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlleDorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root itself, which bind needs. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.alle_dor_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlleDorStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.statusLayout;
      AlleDorStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      id = R.id.firstCenterText;
      CenterTextLayout firstCenterText = ViewBindings.findChildViewById(rootView, id);
      if (firstCenterText == null) {
        break missingId;
      }
      id = R.id.secondCenterText;
      CenterTextLayout secondCenterText = ViewBindings.findChildViewById(rootView, id);
      if (secondCenterText == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.infoText;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }
      // All eight lookups have passed here, and the cast to ConstraintLayout is the last thing
      // that can fail.
      return new AlleDorStatusBinding((ConstraintLayout) rootView, adContainer, statusLayout, firstCenterText, secondCenterText, frame, image, progressBar, infoText);
    }
    // id names the step that broke out. With statusLayout missing, adContainer has already passed
    // and id holds statusLayout's id, which becomes a name like package:id/statusLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
