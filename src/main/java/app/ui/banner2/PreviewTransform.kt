package app.ui.banner2

import com.bumptech.glide.request.RequestOptions
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * Glide options for a downloaded sound's preview in the sound list (app.sound.ui.SoundListAdapter,
 * type 5): white while it loads and when it fails, as the list's other adapter (SoundListAdapter2)
 * sets them for the same item.
 */
class PreviewTransform : RequestOptions() {
    init {
        placeholder(R.color.white)
        error(R.color.white)
    }
}
