package flipwallpaper.texture

/**
 * The GL texture names of the flip wallpaper's current layers, in layer order; null before the
 * first upload. The renderer fills it on the GL thread, FlipSurfaceView deletes them on release.
 */
object FlipTextures {
    @Volatile
    var textures: IntArray? = null
}
