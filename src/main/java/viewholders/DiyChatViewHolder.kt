/*
 * Holds a title binding, an optional event listener and its own ControllerState, and uses the
 * binding's rootView as the item view.
 */
package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UiEventLambda2
import app.state.ControllerState
import app.ui.binding.ListTitleBinding

class DiyChatViewHolder(
    val binding: ListTitleBinding,
    val listener: UiEventLambda2?
) : RecyclerView.ViewHolder(binding.rootView) {

    val controller = ControllerState()

    companion object {

    }

}
