/*
 * Wraps one object and serves four callback interfaces with it: a sticker preview shown in a popup
 * over the keyboard, a session-event encoder, a player cue dispatcher and a result handler for the
 * theme unlock dialog. Each entry point casts the same field to its own type, so an instance works
 * only for the entry point that matches what was passed in. The preview state (popup, shown url,
 * press flag and bounds) lives on the list view, not here.
 */
package app.sticker

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.bootstrap.AppContextHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.ListenerSet
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.complete.ContinueUnlockThemeDialog
import util.DensityUtils
import com.bralerix.widget.gone
import app.ui.binding.ChooserBinding
import app.torrazo.DiyTrackHelper
import listener.StickerActionListener
import app.keyboard.ui.KeyboardLayoutHelper
import diy.res.ui.DiyResType
import track.logEvent

/**
 * The real type of fragment depends on the entry point. onPreview needs a StickerListView, invoke
 * needs the cue type, and onActivityResult needs a ContinueUnlockThemeDialog. Any other type throws
 * ClassCastException.
 */
class FragmentHolder(@JvmField val fragment: Any) : StickerActionListener, ActivityResultCallback<ActivityResult>,
    jj.h_2<vp.f0_2, ByteArray>, ListenerSet.Event<Player.Listener> {

    /**
     * Does nothing while there is no keyboard view. The first call of a press sets
     * longPressActive, so later calls made while it stays set only swap the image.
     */
    override fun onImageUrl(url: String?) {
        val listView = fragment as StickerContentView
        val keyboardView = KeyboardLayoutHelper.getKeyboardView()
        if (keyboardView != null) {
            if (!listView.longPressActive) {
                listView.longPressActive = true
                // Resets the stored child bounds to an empty rect and stops the parent from
                // intercepting the rest of the gesture.
                val bounds = listView.childBounds
                bounds.left = 0
                bounds.top = 0
                bounds.right = 0
                bounds.bottom = 0
                listView.parent.requestDisallowInterceptTouchEvent(true)
            }
            val popup = listView.popupWindow
            val format = DecodeFormat.PREFER_ARGB_8888
            val placeholder = listView.defaultIcon
            // A new popup is built when none exists or the old one is no longer showing. Its
            // height equals the keyboard view's height.
            if (popup == null || !popup.isShowing) {
                listView.groupKey = url
                val contentView = View.inflate(AppContextHolder.getInstance().getContext(), R.layout.popup_image_preview, null)
                val imageView = contentView.findViewById<ImageView>(R.id.iv_sticker_preview)
                Glide.with(listView).load(url)
                    .apply(RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholder).format(format).error(placeholder))
                    .into(imageView)
                val newPopup = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, keyboardView.height)
                listView.popupWindow = newPopup
                // The popup is not focusable or touchable and needs no input method, so touches
                // and typing stay with the keyboard window.
                newPopup.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
                newPopup.isFocusable = false
                newPopup.isTouchable = false
                newPopup.isOutsideTouchable = false
                keyboardView.getLocationInWindow(IntArray(2))
                // The y offset from the bottom is the keyboard height minus half the toolbar
                // height minus 4dp. For example, with an 800 px keyboard, a 120 px toolbar and 4dp
                // as 11 px, the offset is 800 - 60 - 11 = 729.
                newPopup.showAtLocation(
                    keyboardView, Gravity.BOTTOM, 0,
                    KeyboardLayoutHelper.getKeyboardHeight() - KeyboardLayoutHelper.getToolbarHeight() / 2 -
                        DensityUtils.dpToPx(keyboardView.context, 4.0f)
                )
                return
            }
            // Popup already showing: only reload the image when the sticker changed
            if (TextUtils.isEmpty(url) || url != listView.groupKey) {
                listView.groupKey = url
                var contentView = popup.contentView
                // The content view is re-inflated if the popup has lost it. Unlike the first load,
                // this request keeps Glide's default transform.
                if (contentView == null) {
                    contentView = View.inflate(AppContextHolder.getInstance().getContext(), R.layout.popup_image_preview, null)
                    popup.contentView = contentView
                }
                val imageView = contentView!!.findViewById<ImageView>(R.id.iv_sticker_preview)
                Glide.with(listView).load(url)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholder).format(format).error(placeholder))
                    .into(imageView)
            }
        }
    }

    /**
     * Turns the event into a string with vp.g0_2.b.a and returns that string as UTF-8 bytes. The
     * same fixed message is logged on every call.
     */
    override fun apply(sessionEvent: vp.f0_2): ByteArray {
        val encoded: String = vp.g0_2.b.a(sessionEvent)
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * Passes the held object, cast to CueGroup, to each listener that the ListenerSet invokes this
     * with.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onCues(fragment as CueGroup)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Cancelled results and results without data are ignored. A missing reward extra counts as
        // false.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val hasRewarded = it.getBooleanExtra("galvedex_reward_result", false)
                val dialog = fragment as ContinueUnlockThemeDialog
                if (hasRewarded) {
                    dialog.callback?.selectAndShow()
                    // dismissAllowingStateLoss avoids the IllegalStateException that a plain
                    // dismiss throws once the host has saved its state.
                    dialog.dismissAllowingStateLoss()
                    val itemType = dialog.itemType
                    val spec = DiyTrackHelper.buildTrackSpec()
                    spec.putExtra("tab", DiyResType.typeName(itemType))
                    logEvent("diy_theme_guide_popup", "unlock", spec)
                } else {
                    (dialog.binding!! as ChooserBinding).includedHeader.root.gone()
                }
            }
        }
    }
}
