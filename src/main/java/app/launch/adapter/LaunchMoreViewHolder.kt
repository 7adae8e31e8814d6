/*
 * Holds the trailing "more" tile; it keeps the root binding and the listener and does no setup of
 * its own.
 */
package app.launch.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchEvent
import app.ui.binding.EmptyRootBinding

public class LaunchMoreViewHolder(
    val binding: EmptyRootBinding,
    val listener: DispatchEvent?
) : RecyclerView.ViewHolder(binding.root)
