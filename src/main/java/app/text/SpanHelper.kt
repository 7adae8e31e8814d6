package app.text

import android.text.Spannable
import android.text.SpannableStringBuilder

import com.facebook.appevents.ml.ModelManager

object SpanHelper {
    @JvmField
    var debugSpansEnabled: Boolean = false

    @JvmField
    var integrityChecked: Boolean = false

    @JvmStatic
    fun setExclusiveSpan(ssb: SpannableStringBuilder, spanObj: Any, start: Int, end: Int) {
        val cls = spanObj::class.java
        // 仅清理完全重合的 Span
        val existing = ssb.getSpans(start, end, cls)
        for (span in existing) {
            if (ssb.getSpanStart(span) == start && ssb.getSpanEnd(span) == end && ssb.getSpanFlags(span) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                ssb.removeSpan(span)
            }
        }
        ssb.setSpan(spanObj, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 检测文本是否被判定为完整性违规（结果标签不是 "none"）
     */
    @JvmStatic
    fun isIntegrityViolated(text: String): Boolean {
        val vec = FloatArray(30) { 0f }

        // A null result or a null first label counts as "none", so the text is then treated as not
        // violated. ModelManager.predict looks up the task's handler and model itself.
        val resultLabels = ModelManager.predict(
            ModelManager.Task.MTML_INTEGRITY_DETECT,
            arrayOf(vec), arrayOf(text)
        )

        val labels = resultLabels?.get(0) ?: "none"
        return "none" != labels
    }
}
