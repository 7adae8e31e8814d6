package app.ads

import ad.control.BaseNativeAdStrategy

/**
 * Native ad that fills the ad slots of the wallpaper home page's mixed resource list (the unit its
 * MixListCallback.getLoadInfo gives); the page loads it on each resume.
 */
object WallpaperHomeFragmentTrack : BaseNativeAdStrategy("wp_home_feed_na")
