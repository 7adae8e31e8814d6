package app.ui.banner

import android.content.res.Resources
import android.util.TypedValue
import app.ui.unit.IntSize
import app.ui.unit.TextUnitType

object BannerUtils {
  @JvmStatic
  fun initLibraries() {
    // Loads the unit classes of app.ui.unit ahead of their first use.
    IntSize.format(0L)
    TextUnitType.Companion
  }

  @JvmStatic
  fun isInRange(low: Int, hi: Int, value: Double): Boolean {
    // The range is half-open, so low is included and hi is not. For example, isInRange(0, 5, 5.0)
    // is false.
    return value >= low && value < hi
  }

  @JvmStatic
  fun dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
  }

  @JvmStatic
  fun checkNonNegative(value: Long, message: String) {
    require(value >= 0) { message }
  }

  /**
   * Maps a position in the looped list (one extra page at each end) to the real index.
   */
  @JvmStatic
  fun nextIndex(index: Int, maxIndex: Int, wrap: Boolean): Int {
    // With maxIndex 3 and wrap on, index 0 gives 2, index 4 gives 0 and index 2 gives 1.
    return if (!wrap) {
      index
    } else if (index == 0) {
      maxIndex - 1
    } else if (index == maxIndex + 1) {
      0
    } else {
      index - 1
    }
  }
}
