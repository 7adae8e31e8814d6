/*
 * Holds a theme row's binding together with its DownloadHost. from inflates the row without
 * attaching it to parent. DeleteClickListener reads owner to reach the adapter and does nothing
 * when owner is null.
 */
package theme.mydownloaded.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralerix.ui.main.my.theme.mydownloaded.MyDownloadedThemeActivity.DownloadHost
import app.ui.binding.ThemeGroupItemChildItemBinding

class ThemeViewHolder(val binding: ThemeGroupItemChildItemBinding, val owner: DownloadHost?) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, owner: DownloadHost?): ThemeViewHolder {
            val binding = ThemeGroupItemChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ThemeViewHolder(binding, owner)
        }
    }
}
