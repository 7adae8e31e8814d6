package app.ui.binding

import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bralerix.ai.love.keyboard.widget.SolreRaEditText
import com.common.widgets.HorizontalRecyclerView

/**
 * View binding for layout/extra_kb_ai_love_edit.xml, the keyboard's AI love edit panel: the text
 * to rewrite with its counter, OK and back buttons, the greeting suggestions and the role tabs.
 */
class ExtraSolreRaEditBinding(
    val rootView: FrameLayout,
    val etSolreRa: SolreRaEditText,
    val ivBack: AppCompatImageView,
    val llSuggested: LinearLayoutCompat,
    val rlContent: RelativeLayout,
    val rlRootContainer: FrameLayout,
    val rvSuggested: HorizontalRecyclerView,
    val rvTab: HorizontalRecyclerView,
    val tvCount: AppCompatTextView,
    val tvOk: AppCompatTextView,
)
