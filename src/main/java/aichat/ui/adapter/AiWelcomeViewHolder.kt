package aichat.ui.adapter

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.data.model.AiWelcomeItem
import app.ui.binding.TextPairBinding2

/**
 * firstText is used as the item view.
 */
class AiWelcomeViewHolder(val binding: TextPairBinding2) : RecyclerView.ViewHolder(binding.firstText) {

    // Greys out the [startIndex, endIndex] range when it lies within the text
    fun bindHighlightedText(
        resources: Resources,
        item: AiWelcomeItem,
        content: String
    ) {
        val startIndex = item.startIndex ?: -1
        binding.apply {
            // Same rule as the generation row. A missing or negative startIndex, an endIndex before
            // startIndex, or an endIndex at or past the text length (a missing endIndex counts as 0),
            // shows plain text. For length 5, endIndex 4 is the last
            // index allowed.
            if (startIndex < 0 || (content.length < 1 + (item.endIndex ?: 0)) || (item.endIndex ?: 0) < startIndex) {
                firstText.text = content
                return
            }
            val hintTextCompatColor = resources.getColor(R.color.text_color_999999, null)
            val colorSpan = ForegroundColorSpan(hintTextCompatColor)
            val spannable = SpannableStringBuilder(content).apply {
                val start = item.startIndex ?: 0
                val end = (item.endIndex ?: 0) + 1
                setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            firstText.text = spannable
        }
    }
}
