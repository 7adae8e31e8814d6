package com.google.android.material.internal

import com.bralerix.ui.weiget.StatusPageView

/** The status page's loading switch that the list screens' merged callbacks call. */
object MultiPurposeListener {
    /** true shows the loading state; false leaves it for the content. */
    @JvmStatic
    fun updateLoadingVisibility(isLoading: Boolean, statusPage: StatusPageView) {
        statusPage.setLoadingVisible(isLoading)
    }
}
