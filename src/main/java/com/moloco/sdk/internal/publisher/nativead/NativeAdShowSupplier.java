/*
 * A zero-argument Kotlin function bundling six deferred actions chosen by index, each casting the
 * captured source to a different type. Indexes 0 and 1 resolve objects from the source; 2, 4 and
 * the default build log strings from an identifier on the source; and 3 starts a category fetch in
 * a view model's scope and returns Unit.
 */
package com.moloco.sdk.internal.publisher.nativead;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import embedded.EmbeddedAdLoadShower;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ads.rewarded.RewardedAdWrapper;

import ads.rewarded2.BaseRewardedListener;

import app.sydatia.FetchCategoriesCoroutine;
import app.sydatia.HomeTabFragment;
import app.sydatia.SydaTiaViewModel;

import text.StringConcat;

public final class NativeAdShowSupplier implements Function0 {
   public final int index;
   public final Object source;

   public NativeAdShowSupplier(Object source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      Object source = this.source;
      switch(this.index) {
         case 0:
            return NativeAdHelper.resolveContext((NativeAdHelper)source);
         case 1:
            return ServiceProvider.getWebViewContainer((ServicesRegistry)source);
         case 2:
            // The id comes first, so an id of A1 gives "A1 Next-Gen RewardedInterAd,
            // onAdMetadataChanged: ".
            return ((RewardedAdWrapper)source).getOid() + " Next-Gen RewardedInterAd, onAdMetadataChanged: ";
         case 3:
            // Reads the fragment's lazily held view model; tying the coroutine to its
            // viewModelScope means it is cancelled when that view model is cleared.
            SydaTiaViewModel viewModel = (SydaTiaViewModel)((HomeTabFragment)source).categoryViewModel.getValue();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchCategoriesCoroutine(viewModel, null), 3);
            return Unit.INSTANCE;
         case 4:
            return StringConcat.concat(new StringBuilder(), ((BaseRewardedListener)source).reportOid, " Max, onAdDisplayed");
         // Any index other than 0 to 4 ends here, so source must then be an EmbeddedAdLoadShower.
         default:
            return StringConcat.concat(new StringBuilder("------------ "), ((EmbeddedAdLoadShower)source).oid, " loaded, show --------------");
      }
   }
}
