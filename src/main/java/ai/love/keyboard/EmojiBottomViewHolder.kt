/*
 * Binds the emoji bottom bar. It sets the root view's background to a blurred copy of the theme's
 * keyboard background bitmap, or to a theme color. It then wires the enter click and, when the H5
 * channel is enabled, the avatar, banner and extra click. The blur runs through Glide into
 * BackgroundLoadCallback, which fills cachedBackground. Later binds with an equal theme then reuse
 * that drawable instead of blurring again.
 */
package ai.love.keyboard

import ai.assist.role.SolreRaManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.image.BlurTransformation
import theme.KeyboardTheme
import theme.ThemeManager
import app.ui.binding.SolreRaBinding
import app.view.BindableHolder
import com.bumptech.glide.Glide
import drawable.tint.DrawableBitmaps

class EmojiBottomViewHolder(val binding: SolreRaBinding) : BindableHolder() {
    companion object {
        // Blurred keyboard background, reused while the theme stays the same
        var cachedBackground: Pair<KeyboardTheme, Drawable>? = null
    }

    override fun onData(data: Any?) {
        val themeManager = ThemeManager.Holder.INSTANCE
        val theme = themeManager.currentTheme
        // colorBg is the fallback when the background is not a BitmapDrawable or when building the
        // blur request throws.
        val colorBg = theme.getColor(Color.BLACK, "emojiBottomgBgColor")
        val constraintLayout = binding.root
        val background = themeManager.getDrawable("keyboardBackground")
        if (background is BitmapDrawable) {
            try {
                val cacheKey = theme
                val cache = cachedBackground
                // Themes are compared with equals, so switching to a different theme misses the
                // cache and starts a fresh blur.
                if (cache != null && cache.first == cacheKey && cache.second != null) {
                    constraintLayout.background = cache.second
                } else {
                    // mutate() gives this drawable its own state, so converting it to a bitmap
                    // does not touch state shared with other users of the same resource.
                    val original = background.mutate()
                    val bitmap =
                        DrawableBitmaps.run { original.toBitmap() }
                    val requestBuilder = Glide.with(constraintLayout).load(bitmap)
                    val transformation =
                        BlurTransformation(25, 4)
                    // The background is applied asynchronously when Glide delivers the result;
                    // until then the view keeps its previous background.
                    requestBuilder.transform(transformation).into(
                        BackgroundLoadCallback(
                            constraintLayout,
                            theme,
                        ),
                    )
                }
            } catch (e: Exception) {
                constraintLayout.setBackgroundColor(colorBg)
            }
        } else {
            constraintLayout.setBackgroundColor(colorBg)
        }
        binding.enter.setOnClickListener(EmojiBottomClickListener())
        val isChannelEnabled = SolreRaManager.getH5ChannelEnabled()
        // When the channel is disabled, the avatar, banner and ll views are left untouched and get
        // no click listener.
        if (isChannelEnabled) {
            Glide.with(constraintLayout).load(SolreRaManager.getH5ChannelAvatar()).into(binding.avatar)
            Glide.with(constraintLayout).load(SolreRaManager.getH5ChannelBanner()).into(binding.banner)
            binding.ll.setOnClickListener(EmojiBottomExtraClickListener())
        }
    }

    override fun onRecycle() {}
}
