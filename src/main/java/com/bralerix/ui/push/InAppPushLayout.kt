package com.bralerix.ui.push

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.wallpaper.detail.ActionRunnable
import com.bumptech.glide.Glide
import com.bralerix.data.model.dataset.PageItem
import com.ikeyboard.theme.thunder.neon.wolf.R
import theme.viewholder.PushLayoutClickHandler

/**
 * Banner for an in-app push on the main screen. RequestInAppPushJob fills [pageItem] and
 * [configItem] and calls [show] (or sets [shouldShow] until the view is attached). The banner
 * hides itself after [delay] ms; a click hides it and hands the item to the click listener.
 */
class InAppPushLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    var pageItem: PageItem? = null
    var configItem: InAppPushConfigItem? = null

    /** Time in ms the banner stays up before it hides itself. */
    var delay: Long = 5000L

    /** True once the banner is attached to a window and can be shown. */
    var isViewInflate: Boolean = false
        private set

    /** A show requested before the banner was attached; it runs on attach. */
    var shouldShow: Boolean = false

    private var shownAt = 0L

    /** How long the banner has been up, 0 when it has not been shown. */
    val showTimeMillis: Long
        get() = if (shownAt == 0L) 0L else SystemClock.elapsedRealtime() - shownAt

    private var clickListener: ((PageItem) -> Unit)? = null

    // Kind 5 hides a visible banner and reports the automatic close.
    private val autoHide = ActionRunnable(this, 5)

    private val iconView: ImageView
    private val titleView: TextView
    private val subTitleView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_in_app_push, this, true)
        iconView = findViewById<ImageView>(R.id.iv_push_icon)!!
        titleView = findViewById<TextView>(R.id.tv_push_title)!!
        subTitleView = findViewById<TextView>(R.id.tv_push_subtitle)!!
        visibility = View.GONE
    }

    fun setClickListener(listener: (PageItem) -> Unit) {
        clickListener = listener
    }

    fun show() {
        shouldShow = false
        val item = pageItem ?: return
        // The remote config text wins; without it the item's own title is shown.
        val config = configItem
        titleView.text = if (config != null && config.title.isNotEmpty()) config.title else item.title.orEmpty()
        subTitleView.text = config?.subTitle.orEmpty()
        val thumb = if (item.thumbUrlGif.isNullOrEmpty()) item.thumbUrl else item.thumbUrlGif
        if (!thumb.isNullOrEmpty()) {
            Glide.with(context).load(thumb).into(iconView)
        }
        setOnClickListener(PushLayoutClickHandler(this, item, 1))
        visibility = View.VISIBLE
        shownAt = SystemClock.elapsedRealtime()
        removeCallbacks(autoHide)
        postDelayed(autoHide, delay)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isViewInflate = true
        if (shouldShow) {
            show()
        }
    }

    override fun onDetachedFromWindow() {
        isViewInflate = false
        removeCallbacks(autoHide)
        super.onDetachedFromWindow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        removeCallbacks(autoHide)
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        /**
         * A click on the banner: it hides at once, then the item goes to the click listener.
         */
        @JvmStatic
        fun onPushItemClick(layout: InAppPushLayout, item: PageItem) {
            layout.removeCallbacks(layout.autoHide)
            layout.visibility = View.GONE
            layout.clickListener?.invoke(item)
        }
    }
}
