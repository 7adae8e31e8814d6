package diy.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiyImageHolderBinding
import com.quaberia.diy.theme.res.bg.model.BackgroundActionItem

/** The gallery (type 0) or camera (type 1) cell at the head of the DIY background list. */
class BackgroundActionViewHolder(val binding: DiyImageHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BackgroundActionItem?) {
        val icon = if (item?.type == BackgroundActionItem.TYPE_CAMERA) {
            android.R.drawable.ic_menu_camera
        } else {
            android.R.drawable.ic_menu_gallery
        }
        binding.contentImage.setImageResource(icon)
        binding.selectedBackground.visibility = View.GONE
        binding.selectedImage.visibility = View.GONE
        binding.loadingBackground.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
    }

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): BackgroundActionViewHolder =
            BackgroundActionViewHolder(DiyImageHolderBinding.inflate(inflater, parent))
    }
}
