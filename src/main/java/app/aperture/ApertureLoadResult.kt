package app.aperture

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bralerix.keyboardtheme.pack.ApertureConfig

/** 加载的最终产物，用于在结果回调中一次性赋值前台组件的加载状态字段。 */
class ApertureLoadResult(
    val config: ApertureConfig?,
    val buttonBackground: Drawable?,
    val numericColor: Int,
    val buttonEffectBitmaps: List<Bitmap>,
    val createContext: String?,
    val buttonEffectIconPaths: List<String>,
)
