/*
 * Deletes one row when its remove button is tapped. The item leaves the adapter's list at once,
 * emptiness is reported, and the list is redrawn. BritenixDeleteJob then deletes the stored copy
 * in the app scope.
 */
package app.britenix.manage

import android.view.View
import app.data.remote.BritenixDeleteJob
import scopes.AppScopes as AppScope
import kotlinx.coroutines.launch

class RemoveItemClickListener(val adapter: BritenixAdapter, val item: Any) : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.items.remove(item)
    val visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    adapter.emptyStateListener?.updateAdVisibility(visibility)
    adapter.notifyDataSetChanged()
    AppScope.scope.launch { BritenixDeleteJob(item).invoke(this) }
  }
}
