/*
 * Holds a bare row view, with no binding attached to it.
 */
package aichat.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecommendTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
