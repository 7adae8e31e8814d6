package com.bralerix.plugin.keyboard

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.keyboard.entry.GravityController
import app.keyboard.support.MultiTaskRunnable
import app.keyboard.support.TaskRunnable
import app.keyboard.support.ThemePreparedListener
import app.parallax.GlParallaxController
import com.bralerix.gravity.GravityView
import com.bralerix.widget.VideoPlayer
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.pribefen.parallax.image.feature.parallax.engine.gl.ParallaxSurfaceView
import theme.KeyboardTheme
import java.util.Random

/**
 * Drives the keyboard theme preview inside [container]: the suggestion strip with its two icons,
 * the keyboard background, the [KeyboardView2] keys and the key popup, found by their ids in the
 * container. KeyboardPreviewView2 applies [theme] to them on its first layout and adds the
 * theme's gravity, video and parallax layers. While [isActive], [delayedRunnable] highlights a
 * random letter key and shows it in the popup, and [hideRunnable] takes it back 300 ms later and
 * posts the next highlight. [coverView] covers the video until its player is prepared.
 */
class KeyboardThemeView(
    @JvmField val container: ViewGroup,
    @JvmField val theme: KeyboardTheme,
    @JvmField val coverView: View
) {
    @JvmField val theme2View: View = container.findViewById(R.id.stripeView)
    @JvmField val leftIconView: ImageView = container.findViewById(R.id.moreOptionIV)
    @JvmField val rightIconView: ImageView = container.findViewById(R.id.stickerIV)
    @JvmField val keyboardView: KeyboardView2 = container.findViewById(R.id.keyboardView)
    @JvmField val keyboardBackgroundView: ImageView = container.findViewById(R.id.keyboardBackgroundIV)
    @JvmField val popupText: TextView = container.findViewById(R.id.keyPopupTV)

    @JvmField var layoutSpec: KeyboardLayoutSpec? = null
    @JvmField var currentKey: KeyboardLayoutSpec.KeyMetrics? = null
    @JvmField val random = Random()

    @JvmField var gravityView: GravityView? = null
    @JvmField var gravityController: GravityController? = null
    @JvmField var videoPlayer: VideoPlayer? = null
    @JvmField var videoResource: Uri? = null
    @JvmField var parallaxSurfaceView: ParallaxSurfaceView? = null
    @JvmField var parallaxController: GlParallaxController? = null

    @JvmField var isActive = false
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val delayedRunnable: Runnable = MultiTaskRunnable(this, 0)
    @JvmField val hideRunnable: Runnable = TaskRunnable(this, 0)

    val context: Context
        get() = container.context

    /** Plays [videoResource] in [videoPlayer]; the prepared listener loops it and drops the cover. */
    fun startVideo() {
        val player = videoPlayer ?: return
        val uri = videoResource ?: return
        player.setOnPreparedListener(ThemePreparedListener(this))
        player.setVideoURI(uri)
    }

    /** Takes back the highlighted key and hides its popup. */
    fun refresh() {
        currentKey?.pressed = false
        currentKey = null
        popupText.visibility = View.GONE
        keyboardView.invalidate()
    }

    /** Hides the key popup once the preview is no longer active. */
    fun hidePreview() {
        refresh()
    }

    /** Stops the video and pauses the gravity layer. */
    fun stop() {
        videoPlayer?.stopPlayback()
        gravityController?.pause()
    }
}
