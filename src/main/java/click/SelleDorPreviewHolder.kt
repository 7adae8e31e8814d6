package click

import android.graphics.Rect
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selledor.ui.SelleDorUnfoldAdapter
import app.decoration.SpacingItemDecoration
import app.image.RoundCornerTransformation
import databinding.ItemAutoWallPopSelectedBinding
import app.ui.britenix.WallSelectionListener
import util.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bralerix.selledor.data.SelleDorChildItem
import com.bralerix.widget.ViewVisibilityUtils

class SelleDorPreviewHolder(
    val binding: ItemAutoWallPopSelectedBinding,
    val listener: WallSelectionListener?
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = SelleDorUnfoldAdapter()

    init {
        binding.rvSelected.apply {
            isNestedScrollingEnabled = false
            val padding = DensityUtils.dpToPx(16)
            val hSpace = DensityUtils.dpToPx(5)
            // Same layout as the group holder, except the left rect starts with 16dp of leading
            // space.
            val left = Rect(padding, 0, hSpace, 0)
            val middle = Rect(hSpace, 0, padding, 0)
            val right = Rect(hSpace, 0, hSpace, 0)
            addItemDecoration(SpacingItemDecoration(left, middle, right))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualifier is needed: inside apply, a plain adapter means the RecyclerView's own
            // property.
            adapter = this@SelleDorPreviewHolder.adapter
        }
    }

    /**
     * Shows the view before the load starts, so it is visible while the image loads.
     */
    fun loadImage(imageView: AppCompatImageView, item: SelleDorChildItem) {
        ViewVisibilityUtils.show(imageView)
        val it = Glide.with(imageView).load(item.url)
        val e = RequestOptions()
        val cropTransform = CenterCrop()
        itemView.context
        val s = DensityUtils.dpToPx(10)
        // Transforms apply in the given order, so the 10dp corners are cut from the already
        // transformed bitmap.
        it.apply(e.transform(cropTransform, RoundCornerTransformation(s))).into(imageView)
    }

    companion object
}
