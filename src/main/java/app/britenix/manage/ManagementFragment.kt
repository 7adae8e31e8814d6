/*
 * Shows a list of profiles in a RecyclerView, along with an empty-state view, a find-more button
 * and an ad container. onPrepareView creates the adapter with an empty list and gives it this
 * fragment through a FragmentHolder. Every onStart clears that list and runs UnlockedProfilesTask
 * through FontSearchHost; its ResultCallback appends the loaded profiles, toggles llEmpty and
 * redraws the list. Until onPrepareView has run, adapter is null and onStart and
 * onVisibilityChanged do nothing. Resume and pause are reported to the ExpandListener given
 * through setExpandListener, and createBinding fails at once when the layout lacks a required
 * view.
 */
package app.britenix.manage

import androidx.activity.result.ActivityResultLauncher
import ad.control.BaseNativeAdStrategy
import adconfig.AnalyticsEvent
import ads.RewardAdFactory
import raltetor.AdCoverManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emoji.ExpandListener
import app.emoji.ManagerAware
import app.ui.base.BaseCompatFragment
import app.ui.binding.TextArtManagementBinding
import ai.velvovo.ClickDispatcher
import britenix.ExtraDefaults
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import app.sticker.FragmentHolder
import androidx.activity.result.contract.ActivityResultContracts
import tasks.FontSearchHost
import android.viewbinding.base.RootProvider
import android.viewbinding.base.ViewFinder

/**
 * Lists britenix profiles. The list is reloaded on every start.
 */
class ManagementFragment : BaseCompatFragment<RootProvider>(), ManagerAware {

    /**
     * Null until onPrepareView runs; ResultCallback and ProfileDeleteCallback reach the fragment
     * again through this adapter's holder.
     */
    var adapter : BritenixAdapter2? = null
    /**
     * Stays null unless setExpandListener is called; after that it gets onChildShown on every
     * resume and onChildHidden on every pause.
     */
    var pageManager: ExpandListener? = null

    override fun getAdProvider(): BaseNativeAdStrategy {
        return AnalyticsEvent.Companion.nativeAdStrategy
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent> {
        // The list reloads on every start, so a returning page needs no result handling.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun getAdContainer(): AdContainerView? {
        // The nullable cast gives null instead of throwing while no binding exists.
        return (binding as TextArtManagementBinding?)?.adContainer
    }

    override fun onPrepareView() {
        val activity = activity
        val linearLayoutManager = LinearLayoutManager(activity)
        val holder = FragmentHolder(this)
        val adapter = BritenixAdapter2()
        adapter.items = ArrayList()
        // The callbacks cast holder.fragment to ManagementFragment to reach llEmpty, so the holder
        // must wrap this fragment.
        adapter.holder = holder
        // ResultCallback adds results only while this context is an Activity that is neither
        // finishing nor destroyed.
        adapter.context = activity
        this@ManagementFragment.adapter = adapter
        (binding as TextArtManagementBinding).recyclerView.layoutManager =
            linearLayoutManager
        (binding as TextArtManagementBinding).recyclerView.adapter =
            adapter

        //click callback
        (binding as TextArtManagementBinding).llFindMore.setOnClickListener(ClickDispatcher(this,4))

        // Hides the ad container while an ad cover is shown and shows it again afterwards; a
        // hidden fragment leaves the container as it is.
        AdCoverManager.addObserver(
            viewLifecycleOwner,
            object : AdCoverManager.CoverObserver {
                override fun onCoverShown() {
                    if (!isHidden()) {
                        (binding as TextArtManagementBinding).adContainer.visibility =
                            View.GONE
                    }
                }

                override fun onCoverHidden() {
                    if (!isHidden()) {
                        (binding as TextArtManagementBinding).adContainer.visibility =
                            View.VISIBLE
                    }
                }
            }
        )
    }

    /**
     * Rebinds every row so the rows read the new visible flag; does nothing before onPrepareView.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (adapter != null) {
            adapter!!.visible = visible
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun setExpandListener(manager: ExpandListener) {
        this.pageManager = manager
    }

    override fun onPause() {
        super.onPause()
        if (pageManager != null) pageManager!!.onChildHidden(this)
    }

    override fun onResume() {
        super.onResume()
        if (pageManager != null) pageManager!!.onChildShown(this)

        // A new reward ad session is created and loaded on every resume; it is not kept in a
        // field.
        val adSession = RewardAdFactory.Companion.create(2)
        adSession.loadAd(requireActivity())
    }

    /**
     * Clearing before the reload keeps profiles from being listed twice, because ResultCallback
     * appends with addAll rather than replacing the list.
     */
    override fun onStart() {
        super.onStart()
        val adapter = adapter
        if (adapter != null) {
            adapter.items.clear()
            FontSearchHost.execute(UnlockedProfilesTask(ExtraDefaults.TEXT_ART.value)).observe(ResultCallback(adapter))
        }
    }

    /**
     * Inflates without attaching to the container, then checks the required views one by one.
     * missingId is advanced before each lookup, so the exception names the first view not found;
     * for example, it names R.id.llEmpty when adContainer exists but llEmpty does not.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RootProvider {
        val view = inflater.inflate(
            R.layout.layout_textart_management,
            container,
            false
        )
        // id of the view that is checked next, reported if it is missing
        var missingId = R.id.adContainer
        val adContainer = ViewFinder.findChildViewById(R.id.adContainer, view) as AdContainerView?
        if (adContainer != null) {
            missingId = R.id.llEmpty
            val llEmpty = ViewFinder.findChildViewById(R.id.llEmpty, view) as LinearLayout?
            if (llEmpty != null) {
                missingId = R.id.llFindMore
                val llFindMore = ViewFinder.findChildViewById(R.id.llFindMore, view) as LinearLayout?
                if (llFindMore != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = R.id.tvFindMore
                        // tvFindMore must exist, but it is not passed to the binding.
                        if (ViewFinder.findChildViewById(R.id.tvFindMore, view) as TextView? != null) {
                            return TextArtManagementBinding(
                                view as ConstraintLayout,
                                llEmpty,
                                recyclerView,
                                llFindMore,
                                adContainer
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
