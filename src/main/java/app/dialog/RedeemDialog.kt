/*
 * Fullscreen dialog with a list and a progress layout. It preloads a native ad while its view is
 * prepared, then fills the list by calling loadRedeemItems in a coroutine once the view exists.
 * The close image dismisses it and the text link runs DismissRunnable. Native ads held in the
 * adapter's items are destroyed in onDestroyView, before the superclass tears the view down.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ad.control.destroyNativeAds
import ads.appset.DismissRunnable
import app.keyboard.tracking.RetainNa
import app.ui.base.FullscreenDialogFragment
import app.ui.binding.RecyclerProgressBinding
import e90.DialogUtils
import kotlinx.coroutines.launch

class RedeemDialog : FullscreenDialogFragment<RecyclerProgressBinding>() {

    /**
     * Null until assigned; while it is null, onDestroyView has no ads to destroy.
     */
    internal var adapter: AppsAdapter? = null



    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerProgressBinding {
        return RecyclerProgressBinding.inflate(inflater, container, false)
    }

    override fun prepareView() {
        binding!!.rootLayout.post {
        }
        // requireActivity throws if the fragment is not attached at this point.
        RetainNa.instance.preload(requireActivity())

    }

    override fun initData() {

        // Leaving goes on to the exit dialog, as the exchange dialog's "later" does.
        binding!!.moreAppsText.setOnClickListener {
            DismissRunnable(this, 1).run()
        }

        binding!!.imageView.setOnClickListener {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses the fragment's lifecycleScope, so the load is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch {
            loadRedeemItems(this@RedeemDialog)
        }
    }

    override fun onDestroyView() {
        adapter?.let {
            destroyNativeAds(it.items)
        }
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            DialogUtils.removeSelfWhenDismissed(this, this@RedeemDialog) {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {

    }
}
