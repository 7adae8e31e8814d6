package com.applovin.impl

import sydatia.SydaTiaFragment

/**
 * Posted by SydaTiaTabSelectListener after a tab is selected: reports the page view of the
 * category now shown.
 */
class SydaTiaPageViewRunnable(private val fragment: SydaTiaFragment, private val kind: Int) : Runnable {

    override fun run() {
        fragment.reportPageView()
    }
}
