/*
 * Creates RecyclerView holders whose item view is the root of a freshly inflated ViewOnlyBinding.
 * Both from overloads and Factory.from end in create, so inflation happens in one place.
 */
package ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewOnlyBinding

class AdPlaceholderHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun from(parent: ViewGroup): AdPlaceholderHolder {
            return create(LayoutInflater.from(parent.context), parent)
        }

        /** [create] under the name some adapters call it by. */
        fun from(inflater: LayoutInflater, parent: ViewGroup): AdPlaceholderHolder = create(inflater, parent)

        @JvmStatic
        fun create(inflater: LayoutInflater, parent : ViewGroup) : AdPlaceholderHolder {
            // attachToParent is false because RecyclerView adds item views itself; the parent only
            // supplies layout params.
            return AdPlaceholderHolder(ViewOnlyBinding.inflate(inflater, parent, false).root)
        }
    }

    /** The factory under the name some adapters use. */
    object Factory {
        @JvmStatic
        fun from(parent: ViewGroup): AdPlaceholderHolder = Companion.from(parent)
    }
}
