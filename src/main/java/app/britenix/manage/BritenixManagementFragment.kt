/*
 * Hosts the downloaded text-art list. It builds its view binding by hand, creates and wires the
 * BritenixAdapter in onPrepareView, and reloads the data with BritenixMineDataJob on each onStart.
 * Remove buttons show only while onVisibilityChanged reports true. An AdCoverManager observer
 * hides the ad container while a cover is shown, pause and resume are reported to the
 * ExpandListener given through setExpandListener, and each resume starts a reward ad load.
 */
package app.britenix.manage

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ads.RewardAdFactory
import raltetor.AdCoverManager
import ai.velvovo.CallbackAdapter
import app.data.remote.BritenixMineDataJob
import app.emoji.ExpandListener
import app.emoji.ManagerAware
import scopes.AppScopes as AppScope
import app.ui.base.BaseCompatFragment
import app.ui.binding.TextArtManagementBinding
import app.ui.callbacks.ClickHandler
import app.sticker.FragmentHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.ext.view.AdContainerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BritenixManagementFragment : BaseCompatFragment<TextArtManagementBinding>(),
    ManagerAware {
  /**
   * Null until onPrepareView runs, so onVisibilityChanged does nothing before then.
   */
  var britenixAdapter: BritenixAdapter? = null
  /**
   * Set by the parent through setExpandListener; while it is null, pause and resume notices are
   * skipped.
   */
  var callbackManager: ExpandListener? = null
  override fun createResultLauncher(): ActivityResultLauncher<Intent> {
    // The list reloads on every start, so a returning page needs no result handling.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
  }

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): TextArtManagementBinding {
    val view = inflater.inflate(R.layout.layout_britenix_management, group, false)
    // id is moved forward before each lookup, so the exception below names the first required view
    // the layout lacks; a missing llFindMore, for example, reports that id's resource name.
    var id = R.id.adContainer
    val adContainer = ViewBindings.findChildViewById<AdContainerView>(view, R.id.adContainer)
    if (adContainer != null) {
      id = R.id.llEmpty
      val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llEmpty)
      if (llEmpty != null) {
        id = R.id.llFindMore
        val llFindMore = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llFindMore)
        if (llFindMore != null) {
          id = R.id.recycler_view
          val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
          if (recyclerView != null) {
            id = R.id.tvFindMore
            val tvFindMore = ViewBindings.findChildViewById<TextView>(view, R.id.tvFindMore)
            if (tvFindMore != null) {
              return TextArtManagementBinding(view as ConstraintLayout, llEmpty, recyclerView, llFindMore, adContainer)
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onPrepareView() {
    val layoutManager = LinearLayoutManager(activity)
    // This callback becomes the adapter's emptyStateListener, so it is what hears whether rows
    // remain after a removal.
    val zeroCallback = CallbackAdapter(this)
    val britenixAdapter = BritenixAdapter()
    // items is lateinit and getItemCount reads it, so it must be set before the adapter is
    // attached below.
    britenixAdapter.items = ArrayList()
    // Emoticon rows get view type 1 and profiles 0, though both inflate the same layout.
    britenixAdapter.emoticonViewType = 1
    britenixAdapter.emptyStateListener = zeroCallback
    britenixAdapter.context = activity
    this.britenixAdapter = britenixAdapter
    binding!!.recyclerView.layoutManager = layoutManager
    binding!!.recyclerView.adapter = this.britenixAdapter
    binding!!.llFindMore.setOnClickListener(ClickHandler(this, 2))
    AdCoverManager.addObserver(viewLifecycleOwner, object : AdCoverManager.CoverObserver {
      override fun onCoverShown() {
        // While this fragment is hidden, cover changes leave the ad container as it was.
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

  override fun onVisibilityChanged(visbility: Boolean) {
    val adapter = britenixAdapter
    if (adapter != null) {
      // Rebinding every row applies the new flag to all remove buttons at once.
      adapter.showEmptyHint = visbility
      adapter.notifyDataSetChanged()
    }
  }

  override fun setExpandListener(manager: ExpandListener) {
    callbackManager = manager
  }

  override fun onPause() {
    super.onPause()
    callbackManager?.onChildHidden(this)
  }

  override fun onResume() {
    super.onResume()
    callbackManager?.onChildShown(this)
    // A reward ad load is started on every resume, not only the first.
    RewardAdFactory.create(2).loadAd(requireActivity())
  }

  override fun onStart() {
    super.onStart()
    val callback = FragmentHolder(this)
    // The data is reloaded on every start, and the results go to this fragment's adapter, on the
    // main thread (the job reads on IO itself; the app scope runs on IO).
    AppScope.scope.launch(Dispatchers.Main) { BritenixMineDataJob(callback).invoke(this) }
  }
}
