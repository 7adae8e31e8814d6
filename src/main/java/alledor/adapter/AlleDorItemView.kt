/*
 * Gives holders one view-binding shape, so they can reach the title, like button, before and after
 * images, avatar card and ad container whatever layout was inflated.
 */
package alledor.adapter

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.kk.valtara.ext.view.AdContainerView

interface AlleDorItemView : ViewBinding {

    fun getContentLayout(): RelativeLayout

    fun getAfterImage(): AppCompatImageView

    fun getTitleView(): AppCompatTextView

    fun getLikeView(): AppCompatImageView

    fun getAvatarCard(): CardView

    /**
     * Layouts without these views return null, and the list adapter skips them through ?.let.
     */
    fun getOverlayImage(): AppCompatImageView?

    fun getBackgroundFrame(): FrameLayout?

    fun getAdContainer(): AdContainerView

}
