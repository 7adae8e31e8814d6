/*
 * Creates RecyclerView holders for the root of an inflated SpaceBinding; from and Factory.from
 * both end in create.
 */
package ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SpaceBinding

class SpaceHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun from(parent: ViewGroup): SpaceHolder {
            return create(LayoutInflater.from(parent.context), parent)
        }

        @JvmStatic
        fun create(inflater: LayoutInflater, parent : ViewGroup) : SpaceHolder {
            // Inflates unattached, since RecyclerView attaches item views itself and the parent
            // only provides layout params.
            return SpaceHolder(SpaceBinding.inflate(inflater, parent, false).root)
        }
    }

    /** The factory under the name some adapters use. */
    object Factory {
        @JvmStatic
        fun from(parent: ViewGroup): SpaceHolder = Companion.from(parent)
    }
}
