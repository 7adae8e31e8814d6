/*
 * Implements three callback roles in one object, and each method casts target to the type its role
 * needs. Tab configuration casts it to SydaTiaFragment, get() casts it to AdResponse or String
 * depending on kind, and invoke casts it to TimelineItem. A target of the wrong type fails only
 * when the method that needs it runs.
 */
package sydatia

import android.view.LayoutInflater
import app.ui.binding.TabItemHomeSydatia1Binding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.di.Supplier
import io.bidmachine.AdResponse
import mediautil.ListenerSet as EventSet
import media.timeline.MediaTimeline
import media.timeline.TimelineItem

// kind selects what get() returns: 1 reads the ad response, any other kind reports a missing bid token
class CallbackDelegate(private val target: Any, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy, Supplier<Any>, EventSet.Event {

    /**
     * Here target must be a SydaTiaFragment, or the cast throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val pager = target as SydaTiaFragment
        val itemBinding = TabItemHomeSydatia1Binding.inflate(
            LayoutInflater.from(pager.context), tab.view, false
        )
        // If pagerAdapter is still null, the tab text is set to null.
        itemBinding.root.text = pager.pagerAdapter?.getPageTitle(position)
        // The click listener gets the tab, the fragment and the position, so it can act on that
        // tab.
        itemBinding.root.setOnClickListener(TabItemClickListener(tab, pager, position))
        // The inflated view replaces the tab's default content.
        tab.setCustomView(itemBinding.root)
    }

    override fun get(): Any {
        return when (kind) {
            1 -> AdResponse.f(target as AdResponse)
            else -> "BidToken is null by bidTokenId - " + (target as String)
        }
    }

    /**
     * The listener must be a MediaTimeline.Callback. It receives target as the changed item, and
     * either cast throws on a mismatch.
     */
    override fun invoke(listener: Any?) {
        (listener as MediaTimeline.Callback).onItemChanged(target as TimelineItem)
    }

}
