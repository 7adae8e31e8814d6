/*
 * Wraps a LoadingItemBinding as a RecyclerView holder. from takes its inflater from the parent's
 * context, create receives one, and Factory.from forwards to from.
 */
package ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadingItemBinding
import com.bralerix.widget.hide
import com.bralerix.widget.show

class ContainerHolder(val binding: LoadingItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun from(parent: ViewGroup): ContainerHolder {
            val binding = LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            return ContainerHolder(binding)
        }

        fun create(inflater: LayoutInflater, parent : ViewGroup) : ContainerHolder {
            return ContainerHolder(LoadingItemBinding.inflate(inflater, parent))
        }
    }

    /**
     * Works on binding.root, so the whole row is shown or hidden. The effect on layout is whatever
     * the show and hide extensions do.
     */
    fun setContainerVisible(visible: Boolean) {
        binding.root.run {
            if (visible) {
                this.show()
            } else {
                this.hide()
            }
        }
    }

    /** The factory under the name some adapters use. */
    object Factory {
        @JvmStatic
        fun from(parent: ViewGroup): ContainerHolder = Companion.from(parent)
    }
}
