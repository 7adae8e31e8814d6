package app.britenix.manage

import android.net.http.UrlResponseInfo
import android.view.View
import app.ui.binding.TextArtManagementBinding
import com.bralerix.ui.britenix.data.BritenixProfile
import httpengine.ReadCallbackHolder
import httpengine.RequestCallbacks
import httpengine.ResponseInfoAdapter
import tasks.FontSearchHost

/**
 * What owner and payload must be depends on the entry point. run needs a ReadCallbackHolder and a
 * UrlResponseInfo. onResult needs a BritenixAdapter2 and the BritenixProfile to drop.
 */
class ProfileDeleteCallback(val owner: Any, val payload: Any): RequestCallbacks.ReadListener, FontSearchHost.FontSearchCallback {
    override fun run(): Any? {
        owner as ReadCallbackHolder
        val response = ResponseInfoAdapter.wrap(payload as UrlResponseInfo)
        owner.listener.onResponseStarted(owner.request, response)
        return null
    }

    override fun onResult(value: Any) {
        val removed = value as Boolean
        val adapter = owner as BritenixAdapter2
        // The profile is removed only when the Boolean result is true. If it is absent, the list stays
        // unchanged.
        if (removed) adapter.items.remove(this.payload as BritenixProfile)
        val vs: Int = if (adapter.items.isEmpty()) {
            View.VISIBLE
        } else if (adapter.items.size == 0) {
            adapter.items.clear()
            View.VISIBLE
        } else View.GONE
        val holder = adapter.holder
        if (holder != null) {
            val fragment = holder.fragment as ManagementFragment
            if (fragment.isAdded) {
                (fragment.binding as TextArtManagementBinding).llEmpty.visibility = vs
            }
        }

        adapter.notifyDataSetChanged()
    }
}
