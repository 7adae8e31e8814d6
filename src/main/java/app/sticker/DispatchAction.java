/*
 * Wraps one of six small jobs as a Kotlin Function0; id picks the job, and invoke() runs it on the
 * stored target. Id 0 moves a sticker to the front of the saved recent-sticker list. Ids 1 and 2
 * hand the target to static methods of its own class. Ids 3 and 5 or above build log messages, and
 * id 4 reloads a wallpaper fragment's view model.
 */
package app.sticker;

import com.inmobi.media.n1_2;
import com.kk.valtara.config.AdFoldStyle;
import com.bralerix.model.Sticker2;
import com.unity3d.ads.core.data.repository.AndroidMediationRepository;

import java.util.List;
import java.util.ListIterator;

import syreza.BannerAdManager;
import app.discover2.DiscoverWallpaperFragment;
import app.keyboard.util.StickerGroupCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
   public final int id;
   public final Object target;

   public DispatchAction(Object obj, int id) {
      this.id = id;
      this.target = obj;
   }

   @Override
   public final Object invoke() {
      // The target must have the type that its case casts to, or the cast throws
      // ClassCastException. Every id other than 0 to 4 falls into the default branch.
      switch (this.id) {
         case 0:
            {
               Sticker2 sticker = (Sticker2) this.target;
               StickerGroupCache.getInstance().getClass();
               List loadRecentStickers = StickerGroupCache.loadRecentStickers();
               // Removes the first equal entry before re-adding, so the sticker ends up once, at
               // index 0. With a recent list A, B, C, clicking B saves B, A, C and clicking D
               // saves D, A, B, C.
               if (loadRecentStickers.contains(sticker)) {
                  ListIterator listIterator = loadRecentStickers.listIterator();
                  while (true) {
                     if (listIterator.hasNext()) {
                        if (((Sticker2) listIterator.next()).equals(sticker)) {
                           listIterator.remove();
                           break;
                        }
                     } else {
                        break;
                     }
                  }
               }
               loadRecentStickers.add(0, sticker);
               StickerGroupCache.getInstance().getClass();
               StickerGroupCache.saveRecentStickers(loadRecentStickers);
               return null;
            }
         case 1:
            return AndroidMediationRepository.a((AndroidMediationRepository) this.target);
         case 2:
            return n1_2.a((n1_2) this.target);
         case 3:
            {
               BannerAdManager manager = (BannerAdManager) this.target;
               return manager.tag + " prepareAdLoaders: cache filled load skipped. makeLevelAllCompleted failed! loadingLevel: " + manager.currentIndex;
            }
         case 4:
            ((DiscoverWallpaperFragment) this.target).getViewModel().loadInitial();
            return Unit.INSTANCE;
         default:
            AdFoldStyle adFoldStyle = (AdFoldStyle) this.target;
            StringBuilder builder = new StringBuilder("AdFoldStyle normalize: type is invalid: ");
            builder.append(adFoldStyle.getType());
            return builder.toString();
      }
   }
}
