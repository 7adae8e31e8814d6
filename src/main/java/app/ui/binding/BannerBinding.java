/*
 * Binds the banner layout: a ConstraintLayout root with an ad container, a banner view and its
 * indicator, a RatioCardView, an icon, a RecyclerView and a status page view. inflate builds the
 * tree from R.layout.banner and hands the root to bind. bind finds the seven children by id one
 * after another and throws at the first one that is absent. The resulting fields are final
 * references into that single tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.banner.BannerView;
import com.bralerix.ui.banner.indicator.DiscoverBannerIndicator;
import com.bralerix.ui.weiget.StatusPageView;
import com.bralerix.widget.RatioCardView;

public final class BannerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   @NonNull
   public final DiscoverBannerIndicator bannerIndicator;
   @NonNull
   public final BannerView bannerView;
   @NonNull
   public final RatioCardView cardView;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final StatusPageView statusPage;

   /**
    * Plain field assignment with no validation. bind is the path that guarantees every argument is
    * non-null.
    */
   public BannerBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                        @NonNull DiscoverBannerIndicator bannerIndicator, @NonNull BannerView bannerView,
                        @NonNull RatioCardView cardView, @NonNull AppCompatImageView iconImage,
                        @NonNull RecyclerView recyclerView, @NonNull StatusPageView statusPage) {
      this.root = root;
      this.adContainer = adContainer;
      this.bannerIndicator = bannerIndicator;
      this.bannerView = bannerView;
      this.cardView = cardView;
      this.iconImage = iconImage;
      this.recyclerView = recyclerView;
      this.statusPage = statusPage;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the banner root rather than parent, which
    // is what bind needs for its cast.
    View root = inflater.inflate(R.layout.banner, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The search stops at the first gap. With both cardView and statusPage absent, the exception
    // names cardView only.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.bannerIndicator;
      DiscoverBannerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.cardView;
      RatioCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // Every child was found by this point. The root must itself be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new BannerBinding((ConstraintLayout) rootView, adContainer, bannerIndicator, bannerView, cardView, iconImage, recyclerView, statusPage);
    }
    // The message carries the resource name, such as …:id/bannerIndicator, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
