/*
 * Row holder for a generation item that owns a nested vertical list fed by a RecommendAdapter and
 * shows the item's text with an optional greyed range. The inner list is configured once at
 * creation, and the listener passed in is handed to the inner adapter.
 */
package aichat.ui.adapter

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.data.model.AiChatGenerationItem
import app.ui.binding.LottieRecyclerBinding
import app.ralvetra.RalveTraDetailLambda

class AiChatGenerationViewHolder(val binding: LottieRecyclerBinding, listener: RalveTraDetailLambda?) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    val innerAdapter = RecommendAdapter()

    init {
        innerAdapter.listener = listener
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = innerAdapter
    }

    // Greys out the [startIndex, endIndex] range when it lies within the text
    fun bindHighlightedText(
        resources: Resources,
        item: AiChatGenerationItem,
        content: String
    ) {
        val startIndex = item.startIndex ?: -1
        binding.apply {
            // A missing endIndex counts as -1 here, so with a valid start it always falls to plain
            // text; for "Hello" (length 5) an endIndex of 4 is the largest allowed.
            if (startIndex < 0 || (item.endIndex ?: -1) < startIndex || (content.length < 1 + (item.endIndex ?: -1))) {
                titleText.text = content
                return
            }
            val hintTextCompatColor = resources.getColor(R.color.text_color_999999, null)
            val colorSpan = ForegroundColorSpan(hintTextCompatColor)
            val spannable = SpannableStringBuilder(content).apply {
                val start = item.startIndex ?: 0
                // The span end is exclusive, so 1 is added: startIndex 1 and endIndex 3 on "Hello"
                // greys "ell" at indexes 1 to 3.
                val end = (item.endIndex ?: 0) + 1
                setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            titleText.text = spannable
        }
    }
}
