/*
 * Common view accessors for rank-style card bindings; the frame and overlay are nullable because
 * some layouts, such as RatioRankCardBinding's, lack them.
 */
package alledor.adapter

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

interface CardBinding : ViewBinding {
    fun getBackgroundFrame(): FrameLayout?
    fun getAfterImage(): AppCompatImageView
    fun getOverlayImage(): AppCompatImageView?
    fun getTitleView(): AppCompatTextView
    fun getRankView(): AppCompatImageView
}
