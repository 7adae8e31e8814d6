/*
 * Glide target that sets the finished blurred drawable as the view's background and stores it with
 * its theme in the cache that EmojiBottomViewHolder reads.
 */
package ai.love.keyboard

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import theme.KeyboardTheme

class BackgroundLoadCallback(
    private val constraintLayout: View,
    private val theme: KeyboardTheme,
) : CustomTarget<Drawable>() {
    override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
        constraintLayout.background = drawable
        EmojiBottomViewHolder.Companion.cachedBackground = Pair<KeyboardTheme, Drawable>(theme, drawable)
    }

    /**
     * Empty, so a cleared load leaves both the view's background and the cached pair as they were.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
