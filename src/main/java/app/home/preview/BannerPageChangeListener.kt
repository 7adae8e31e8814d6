package app.home.preview

import app.home.HomeBannerTracker
import item.ItemData
import pagechange.PageChangeListener
import producer.MergeStatesContinuation
import producer.ProducerSettings

/** Reports banner page events to [HomeBannerTracker]. */
class BannerPageChangeListener(val host: Any) : PageChangeListener, MergeStatesContinuation {
    override fun onPageScrolled(positionOffset: Float) {}

    override fun onPageSelected(index: Int) {
        if (index >= 0) {
            // host must be an AppGradientViewHolder, or this cast throws ClassCastException.
            val holder = host as AppGradientViewHolder
            // A negative index or one past the list end is ignored, so no tracking call happens.
            if (index < holder.items.items.size) {
                HomeBannerTracker.trackShow(holder.items.items[index])
            }
        }
    }

    /**
     * The state value is used as an index into itemList, with the same bounds checks as
     * onPageSelected.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (state >= 0) {
            val holder = host as AppGradientViewHolder
            if (state < holder.items.items.size) {
                HomeBannerTracker.trackSlide(holder.items.items[state])
            }
        }
    }

    /**
     * Nothing is reported; host is checked as a ProducerSettings only when it is one, so the banner
     * holder the page callbacks read passes.
     */
    override fun onItemShown(item: ItemData?) {
        (host as? ProducerSettings)?.javaClass
    }

    override fun onItemClicked(item: ItemData?) {
        (host as? ProducerSettings)?.javaClass
    }

    override fun onItemBound(item: ItemData?) {
        (host as? ProducerSettings)?.javaClass
    }
}
