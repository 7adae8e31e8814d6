/*
 * Holds an Int until the fragment is added, then delivers it once to onPendingApplied.
 * applyPending runs on onResume, on logVisibility with enter true, or at once through
 * setPendingAndApply, and clears the value so a later trigger does not repeat it.
 */
package app.fragment

import android.viewbinding.base.RootProvider
import app.ui.base.BaseCompatFragment

abstract class DeferredIntFragment<Binding : RootProvider> : BaseCompatFragment<Binding>() {
    
    var pendingValue: Int? = null
    
    companion object {

        @JvmStatic
        fun setPendingValue(fragment: DeferredIntFragment<*>, value: Int) {
            fragment.pendingValue = value
        }

        @JvmStatic
        fun setPendingAndApply(fragment: DeferredIntFragment<*>, value: Int) {
            fragment.pendingValue = value
            fragment.applyPending()
        }
    }
    
    override fun logVisibility(enter: Boolean) {
        super.logVisibility(enter)
        if (enter) {
            applyPending()
        }
    }
    
    fun applyPending() {
        // Returns before clearing, so a value set while detached waits for a later call.
        if (!isAdded) return
        val value = pendingValue
        pendingValue = null
        // A value of -1 is dropped just like null.
        if (value == null || value == -1) return
        onPendingApplied(value)
    }
    
    /**
     * Override to apply the pending value to the UI.
     * This is called when the fragment is visible and ready.
     */
    open fun onPendingApplied(value: Int) {
    }
    
    override fun onResume() {
        super.onResume()
        applyPending()
    }
}
