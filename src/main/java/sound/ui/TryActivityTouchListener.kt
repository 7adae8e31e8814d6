/*
 * Lets touches near the activity's seek bar drive it: each touch inside the bar's hit rectangle,
 * padded 40 units above and below, is copied and handed to the bar, whose result becomes this
 * listener's.
 */
package sound.ui

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.bralerix.sound.ui.KeyboardSoundTryActivity

/**
 * Widens the slider's touch area vertically and forwards such touches to it,
 * re-targeted to the slider's vertical center.
 */
class TryActivityTouchListener(private val activity: KeyboardSoundTryActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val binding = activity.binding!!
        val r = Rect()
        binding.seekBar.getHitRect(r)
        if (event.y >= r.top - 40 && event.y <= r.bottom + 40 && r.left <= event.x && event.x <= r.right) {
            // The copy's x is made relative to the bar's left edge and y is pinned to half its
            // height, e.g. bar left 100 and height 60 turn x 150 into (50, 30).
            val motionEvent = MotionEvent.obtain(event.downTime, event.eventTime, event.action, event.x - r.left, r.height() / 2f, event.metaState)
            val handled = activity.binding!!.seekBar.onTouchEvent(motionEvent)
            motionEvent.recycle()
            return handled
        }
        return false
    }
}
