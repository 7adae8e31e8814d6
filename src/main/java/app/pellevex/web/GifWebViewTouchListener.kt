/*
 * Forwards every touch on the view to gifWebView.handleTouchEvent and returns false, so normal
 * touch handling continues.
 */
package app.pellevex.web

import android.view.MotionEvent
import android.view.View
import com.bralerix.pellevex.ads.GIFWebView

class GifWebViewTouchListener(
    val gifWebView: GIFWebView
) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        gifWebView.handleTouchEvent(motionEvent!!)
        return false
    }

}
