/*
 * Wraps an image binding whose view the adapter loads theme thumbnails into.
 */
package theme.pack.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageOverlayBinding

class ThemeItemViewHolder(val binding: ImageOverlayBinding): RecyclerView.ViewHolder(binding.root) {


    companion object{

    }
}
