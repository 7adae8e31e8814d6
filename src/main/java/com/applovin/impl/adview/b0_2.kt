package com.applovin.impl.adview

import app.wallpaper.home.WallpaperHomeFragment

/**
 * Posted by TabPageChangeListener 200 ms after a wallpaper tab is selected: reports the page
 * shown for the tab now selected.
 */
class b0_2(private val fragment: WallpaperHomeFragment, private val kind: Int) : Runnable {

    override fun run() {
        fragment.reportTabShown()
    }
}
