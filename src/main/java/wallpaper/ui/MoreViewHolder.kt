/*
 * Creates the 'more' cell holder for the wallpaper lists. It inflates item_mix_auto_more, checks
 * that ivIcon and tvName exist, and wraps the root ConstraintLayout.
 */
package wallpaper.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAutoWallpaperMoreBinding
import android.viewbinding.base.ViewFinder
import com.ikeyboard.theme.thunder.neon.wolf.R

class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        fun create(viewGroup: ViewGroup): MoreViewHolder {
            // Inflated without attaching, because RecyclerView adds the view itself.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_mix_auto_more, viewGroup, false)
            // missingId advances with each check, so the exception names the first absent view.
            // Neither child is kept, since the holder retains only the root.
            var missingId = R.id.ivIcon
            if ((ViewFinder.findChildViewById(R.id.ivIcon, view) as AppCompatImageView?) != null) {
                missingId = R.id.tvName
                if ((ViewFinder.findChildViewById(R.id.tvName, view) as AppCompatTextView?) != null) {
                    val layout = view as ConstraintLayout
                    val binding = ItemAutoWallpaperMoreBinding(layout)
                    return MoreViewHolder(binding.root)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

    }

}
