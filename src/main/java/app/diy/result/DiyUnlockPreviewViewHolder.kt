/*
 * Holds the preview row binding so DiyUnlockPreviewAdapter can reach both icons.
 */
package app.diy.result

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import databinding.ItemDiyUnlock2PreviewViewBinding

class DiyUnlockPreviewViewHolder(val binding: ItemDiyUnlock2PreviewViewBinding) :
    ViewHolder(binding.root) {
    companion object
}
