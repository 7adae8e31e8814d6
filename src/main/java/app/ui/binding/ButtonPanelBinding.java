package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.StatusPageView;
import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds references to the views of one inflated layout so callers reach them without repeated
 * lookups. inflate and bind look the views up once.
 */
public final class ButtonPanelBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatButton firstButton;
    @NonNull public final AppCompatButton secondButton;
    @NonNull public final CenterTextLayout centerText;
    @NonNull public final CardView cardView;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final RatioImageView thumbnailImage;
    /**
     * This is a nested binding object, not a view. The included layout's root comes from its own
     * getRoot.
     */
    @NonNull public final RalveTraFooterBinding includedBar;
    @NonNull public final StatusPageView statusPage;

    /**
     * Arguments are stored as given. NonNull is only an annotation and is not checked at run time,
     * so a null passed here fails on first use.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
            @NonNull CenterTextLayout centerText, @NonNull CardView cardView,
            @NonNull ConstraintLayout contentLayout, @NonNull RatioImageView thumbnailImage,
            @NonNull RalveTraFooterBinding includedBar, @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.centerText = centerText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.includedBar = includedBar;
        this.statusPage = statusPage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.firstButton;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.secondButton;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.thumbnailImage;
      RatioImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.includedBar;
      View includedBarView = ViewBindings.findChildViewById(rootView, id);
      if (includedBarView == null) {
        break missingId;
      }
      RalveTraFooterBinding includedBar = RalveTraFooterBinding.bind(includedBarView);
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      return new ButtonPanelBinding((ConstraintLayout) rootView, firstButton, secondButton, centerText, cardView, contentLayout, thumbnailImage, includedBar, statusPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
