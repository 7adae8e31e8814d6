package bindings

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of the debug tools' main page (layout debug_main_activity). */
class HitResult(
    val root: ConstraintLayout,
    val recyclerView: RecyclerView,
    val toolbar: Toolbar,
)
