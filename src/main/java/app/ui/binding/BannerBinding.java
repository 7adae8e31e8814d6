package app.ui.binding;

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

/**
 * Holds the banner, its indicator, a list, a status page and an ad container as final fields.
 * cardView is a RatioCardView held beside them; the outermost view is always root.
 */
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
    * Eight views are stored by position, with no check here that they come from the same
    * hierarchy.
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
}
