/*
 * Lists the fonts added through ZalleRioManager for managing them, with a banner ad container and
 * a panel that opens an add action. onStart rebuilds the adapter's list from the manager each
 * time. Visibility switches the adapter's delete mode. An ExpandListener supplied by the parent
 * through setExpandListener is told when this child resumes or pauses. An ad-cover observer hides
 * the ad container while a cover is shown and shows it again afterwards.
 */
package zallerio.ui

import app.ui.callbacks2.AddClickAction
import app.zallerio.ui.ZalleRioAdapter
import ad.control.BaseNativeAdStrategy
import raltetor.AdCoverManager
import valtara.placement.FeedAdUnits
import adspec.ManageSpec
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseCompatFragment
import com.kk.valtara.ext.view.AdContainerView
import zallerio.ZalleRioManager
import app.ui.binding.ListAdBinding
import app.callbacks3.ItemListener
import app.emoji.ExpandListener
import app.emoji.ManagerAware

class ZalleRioManageFragment : BaseCompatFragment<ListAdBinding>(), ManagerAware {
    var adapter: ZalleRioAdapter? = null
    /**
     * Stays null until setExpandListener is called. Until then, onPause and onResume skip the
     * notification.
     */
    private var manager: ExpandListener? = null

    override fun getAdProvider(): BaseNativeAdStrategy = ManageSpec

    override fun onPrepareView() {
        val manager = LinearLayoutManager(activity)
        // The adapter's selectedItem is this fragment.
        adapter = ZalleRioAdapter(activity, ItemListener(this)).also { it.selectedItem = this }
        binding!!.recyclerView.layoutManager = manager
        binding!!.recyclerView.adapter = adapter
        binding!!.rightPanel.setOnClickListener(AddClickAction(this, 3))
        // This observer is registered with the fragment itself as owner, not with its view
        // lifecycle. It touches binding with !!, so it needs the view to exist while it fires.
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                if (!isHidden) {
                    binding!!.adContainer.visibility = View.GONE
                }
            }

            override fun onCoverHidden() {
                if (!isHidden) {
                    binding!!.adContainer.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun createResultLauncher(): ActivityResultLauncher<Intent> {
        // The callback is empty, so results from activities launched through this launcher are
        // ignored.
        return this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun onVisibilityChanged(visibility: Boolean) {
        if (adapter != null) {
            // Delete mode is on while the fragment is visible and off while it is hidden. The
            // whole list is rebound to reflect the change.
            adapter!!.isDeleteMode = visibility
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    override fun setExpandListener(listener: ExpandListener) {
        manager = listener
    }

    override fun onPause() {
        super.onPause()
        if (manager != null) {
            manager!!.onChildHidden(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (manager != null) {
            manager!!.onChildShown(this)
        }
        // A feed ad load is requested on every resume.
        FeedAdUnits.zalleRio.loadAd(requireActivity(), null, null)
    }

    override fun onStart() {
        super.onStart()
        if (adapter == null) {
            return
        }
        // The list is rebuilt from ZalleRioManager on every start. The default resource, if any,
        // goes first, followed by the added fonts.
        val currentAdapterResources = adapter!!.resources
        currentAdapterResources.clear()
        val zallerioResouces = ZalleRioManager.getInstance().addedFonts
        val defaultResource = ZalleRioManager.getInstance().getFontById("")
        var visibility = View.VISIBLE
        if (defaultResource != null) {
            // The list has just been cleared, so index 0 puts the default resource ahead of the
            // added fonts.
            currentAdapterResources.add(0, defaultResource)
        }
        currentAdapterResources.addAll(zallerioResouces)
        // A lone default entry is cleared and the left panel stays visible. Any other list hides
        // the panel. For example, default plus 2 added fonts gives 3 entries, so the
        // panel is hidden.
        if (currentAdapterResources.size == 1 && defaultResource != null) {
            currentAdapterResources.clear()
        } else {
            // With no default resource and 2 added fonts, the list has 2 entries and the panel is
            // hidden. With nothing at all, the size is 0, so it is hidden as well.
            visibility = View.GONE
        }
        val host = adapter!!.host
        // The host fragment's binding is dereferenced with !!, so its view must exist when this
        // runs.
        if (host != null) host.fragment.binding!!.leftPanel.visibility = visibility
        // The list was changed in place, so a full notify is needed for the RecyclerView to show
        // it.
        adapter!!.notifyDataSetChanged()
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ListAdBinding {
        return ListAdBinding.inflate(layoutInflater, viewGroup, false)
    }
}
