package biz.jallevan.common

import android.view.View
import android.view.View.OnClickListener
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.widget.ViewVisibilityUtils

/**
 * Click on the AI art guide's cover (ThunkSupplier kind 0 shows it and sets this listener with
 * kind 1, the only kind the app builds): the cover goes away and the before/after animation, which
 * the page runs on resume once the guide has been seen, starts now.
 */
class AlleDorGuideCoverClickListener(@JvmField val target: Any, @JvmField val kind: Int) : OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as AlleDorDetailActivity
        val binding = activity.binding ?: return
        ViewVisibilityUtils.hide(binding.flCover)
        binding.alleDorLayout.startOnResume = true
        binding.alleDorLayout.startAnimation()
    }
}
