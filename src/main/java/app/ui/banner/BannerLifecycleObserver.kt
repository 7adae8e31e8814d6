/*
 * Ties a BannerView's auto-play to a lifecycle. Playing starts on ON_START and stops on ON_STOP,
 * and on ON_DESTROY the page change callback is also unregistered from its ViewPager. A running
 * scroll animation is cancelled before stopping, so the banner does not keep sliding.
 */
package app.ui.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bralerix.ui.banner.BannerView

class BannerLifecycleObserver(val lifecycleOwner: LifecycleOwner, val observer: BannerView) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_START -> observer.startAutoPlay()
      Lifecycle.Event.ON_STOP -> {
        if (observer.scrollAnimator?.isRunning == true) {
          observer.scrollAnimator?.cancel()
        }
        observer.stopAutoPlay()
      }
      Lifecycle.Event.ON_DESTROY -> {
        if (observer.scrollAnimator?.isRunning == true) {
          observer.scrollAnimator?.cancel()
        }
        observer.viewPager.unregisterOnPageChangeCallback(observer.pageChangeCallback)
        observer.stopAutoPlay()
      }
      else -> Unit
    }
  }
}
