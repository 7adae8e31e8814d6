/*
 * Binds the tab_ad layout: a ConstraintLayout root with an ad container, two image views, a
 * CustomTabLayout, a title text, a divider and a ViewPager2. inflate builds the tree and defers to
 * bind, which resolves the seven children by id in order. bind throws naming the first absent
 * child, and otherwise builds the binding around the cast root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.CustomTabLayout;

public final class TabAdBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AdContainerView adContainer;
   /**
    * firstImage and secondImage share a type, so only their ids and argument positions keep them
    * apart.
    */
   @NonNull
   public final AppCompatImageView firstImage;
   @NonNull
   public final AppCompatImageView secondImage;
   @NonNull
   public final CustomTabLayout tabLayout;
   @NonNull
   public final AppCompatTextView titleText;
   /**
    * Typed as a plain View, so whatever widget carries the divider id is accepted.
    */
   @NonNull
   public final View divider;
   @NonNull
   public final ViewPager2 viewPager;

   public TabAdBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
                       @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
                       @NonNull CustomTabLayout tabLayout, @NonNull AppCompatTextView titleText,
                       @NonNull View divider, @NonNull ViewPager2 viewPager) {
      this.root = root;
      this.adContainer = adContainer;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.divider = divider;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static TabAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the ConstraintLayout root rather than parent; parent
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.tab_ad, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabAdBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With both tabLayout and viewPager missing, the exception names tabLayout, since the search
    // stops at the first gap.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.viewPager;
      // ViewPager2 comes last, so a layout that has every other view but lacks this one still
      // fails the whole bind.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Reached only when all seven children were found. A root of another type fails this cast.
      return new TabAdBinding((ConstraintLayout) rootView, adContainer, firstImage, secondImage, tabLayout, titleText, divider, viewPager);
    }
    // A missing firstImage, for example, gives a message ending in :id/firstImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
