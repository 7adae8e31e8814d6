/*
 * Shared helpers for ad views: looping animations that cancelAnimation stops, dp-to-pixel
 * conversion, drawable-to-bitmap rendering, and Activity and resource checks. createFoldView
 * builds the fold button as a circular FrameLayout holding a centered icon, and
 * createFoldLayoutParams places such a button in one corner of a FrameLayout. parseColorOrNull,
 * angleToOrientation and getOrCreateGradientBackground are what the style appliers use to edit a
 * view's GradientDrawable before assigning it back as the background. The only shared state read
 * is ValtaRaSdk.DEBUG, which decides whether animations get a logging listener.
 */
package valtara.ui

import adlog.AdLog
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt

import app.valtara.ValtaRaSdk

import com.kk.valtara.config.AdFoldStyle
import com.kk.valtara.tradplus.R

/**
 * Rocks the view between -2 and 2 degrees about its center; REVERSE with INFINITE repeat swings it
 * back and forth, 1200 ms per leg, until cancelled.
 */
internal fun startRotation(view: View?) {
    if (view == null) return
    val rotate: Animation = RotateAnimation(
        -2f,
        2f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    rotate.repeatMode = Animation.REVERSE
    rotate.duration = 1200
    rotate.repeatCount = Animation.INFINITE
    rotate.setLogListener()
    view.startAnimation(rotate)
}

/**
 * Scales linearly between 90% and full size about the center, 1200 ms per leg, forever; fillAfter
 * keeps the final transform once the animation ends.
 */
internal fun startPulse(view: View?) {
    if (view == null) return
    val zoom: Animation = ScaleAnimation(
        0.9f, 1f, 0.9f, 1f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    zoom.duration = 1200
    zoom.repeatCount = Animation.INFINITE
    zoom.repeatMode = Animation.REVERSE
    zoom.interpolator = LinearInterpolator()
    zoom.fillAfter = true
    zoom.setLogListener()
    view.startAnimation(zoom)
}

/**
 * Slides horizontally between -5% and +5% of the parent's width, so the travel grows with the
 * parent, 1100 ms per leg.
 */
internal fun startShake(view: View?) {
    if (view == null) return
    val shake: Animation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT,
        -0.05f,
        Animation.RELATIVE_TO_PARENT,
        0.05f,
        Animation.RELATIVE_TO_PARENT,
        0.0f,
        Animation.RELATIVE_TO_PARENT,
        0.0f
    )
    shake.duration = 1100
    shake.repeatCount = Animation.INFINITE
    shake.repeatMode = Animation.REVERSE
    shake.interpolator = LinearInterpolator()
    shake.setLogListener()
    view.startAnimation(shake)
}

/**
 * Attaches a listener only when ValtaRaSdk.DEBUG is set, replacing any listener already on the
 * animation; repeats are not logged.
 */
internal fun Animation.setLogListener() {
    if (ValtaRaSdk.DEBUG) {
        this.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                AdLog.i { "CtaAnimation: onAnimationStart" }
            }

            override fun onAnimationEnd(animation: Animation?) {
                AdLog.i { "CtaAnimation: onAnimationEnd" }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
}

/**
 * 停止指定視圖上正在執行的所有動畫
 */
internal fun cancelAnimation(view: View?) {
    // Only a view with an attached animation is touched: cancel stops it and clearAnimation
    // detaches it from the view.
    val animation = view?.animation
    if (animation != null) {
        animation.cancel()
        view?.clearAnimation()
    }
}

/**
 * Context 的擴展函數，用於將 dp 轉換為 px。
 *
 * @param dp 需要轉換的 dp（密度無關像素）值
 * @return 對應的 px（像素）值
 */
internal fun Context.dpToPx(dp: Float): Int {
    // 取得目前裝置的螢幕密度
    val scale = this.resources.displayMetrics.density
    // 將 dp 轉換為 px，並加上 0.5f 用於四捨五入
    return (dp * scale + 0.5f).toInt()
}

internal fun dpToFloatPx(context: Context?, dp: Int?): Float {
    context ?: return 0F
    // Parsed as (dp ?: 0) <= 0, so null, zero or negative dp returns 0 and the !! below cannot
    // fail; otherwise 8 dp at density 2.0 gives 16.5f, since nothing truncates here.
    if (dp ?: 0 <= 0) return 0F
    val scale = context.resources.displayMetrics.density
    return (dp!! * scale + 0.5f)
}

/**
 * Rounds half up by adding 0.5 before truncating: 3 dp at density 1.5 is 4.5 + 0.5 = 5 px; a null
 * context or non-positive dp gives 0, which the stroke code treats as no border.
 */
internal fun dpToIntPx(context: Context?, dp: Int?): Int {
    context ?: return 0
    if (dp ?: 0 <= 0) return 0
    val scale = context.resources.displayMetrics.density
    return ((dp!! * scale) + 0.5f).toInt()
}

/**
 * A BitmapDrawable's own bitmap is returned as is; any other drawable is rendered into a new
 * bitmap.
 */
internal fun drawableToBitmap(drawable: Drawable?): Bitmap? {
    // 優先處理 BitmapDrawable
    if (drawable is BitmapDrawable && drawable.bitmap != null) {
        return drawable.bitmap
    }

    // 根據 drawable 原始尺寸建立 bitmap，尺寸無效時改用 1x1
    if (drawable == null) return null
    // If either intrinsic dimension is not positive, as with a ColorDrawable's -1, both fall back
    // to 1 and the result is 1x1.
    val width = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) drawable.intrinsicWidth else 1
    val height = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1

    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)
    // This changes the caller's drawable bounds, and they stay at the bitmap size afterwards.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * The box size comes from the receiver's iconSize, while margins and corner come from the
 * foldStyle argument.
 */
internal fun AdFoldStyle.createFoldLayoutParams(
    context: Context,
    foldStyle: AdFoldStyle,
): FrameLayout.LayoutParams {

    // 1–2. 把 iconSize 轉成 px，並建立正方形的固定尺寸
    val sizePx = iconSize.let { context.dpToPx(it?.toFloat() ?: 20f) }
    // Square box: null iconSize means 20 dp, so 60x60 px at density 3.0.
    val params = FrameLayout.LayoutParams(sizePx, sizePx)

    // 4. marginVertical → px，決定 top / bottom
    val vertPx = if ((foldStyle.marginVertical ?: 0) > 0) {
        // Null, zero or negative marginVertical falls back to 18 dp; 10 at density 2.0 gives 20
        // px.
        context.dpToPx(foldStyle.marginVertical?.toFloat() ?: 18f)
    } else context.dpToPx(18f)

    // 5. marginHorizontal → px，決定 left / right
    val horizPx = if ((foldStyle.marginHorizontal ?: 0) > 0) {
        // Same rule horizontally with an 8 dp default.
        context.dpToPx(foldStyle.marginHorizontal?.toFloat() ?: 8f)
    } else context.dpToPx(8f)

    // 2. switch 組合 gravity + margins
    when (foldStyle.targetIconLocation) {
        // 2 is top-start, 3 bottom-start and 4 bottom-end; any other value, null included, gives
        // top-end; setMargins sets absolute left, top, right and bottom, only on the two pinned
        // edges.
        2 -> {
            params.gravity = Gravity.START or Gravity.TOP
            params.setMargins(horizPx, vertPx, 0, 0)
        }

        3 -> {
            params.gravity = Gravity.START or Gravity.BOTTOM
            params.setMargins(horizPx, 0, 0, vertPx)
        }

        4 -> {
            params.gravity = Gravity.END or Gravity.BOTTOM
            params.setMargins(0, 0, horizPx, vertPx)
        }

        else -> {
            params.gravity = Gravity.END or Gravity.TOP
            params.setMargins(0, vertPx, horizPx, 0)
        }
    }

    return params
}

/**
 * Returns the circular container and the icon it already holds; null or non-positive iconSize
 * means 20 dp.
 */
internal fun AdFoldStyle.createFoldView(context: Context): Pair<FrameLayout, ImageView> {
    // ---------- 1. 外層容器 ----------
    val px = context.dpToPx((iconSize?.takeIf { it > 0 } ?: 20).toFloat())
    val group = FrameLayout(context).apply {
        id = R.id.valtara_fold_group_id
        layoutParams = FrameLayout.LayoutParams(px, px)     // 正方形

        // 圓形背景
        val circle = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            cornerRadius = (px / 2).toFloat()
            setColor(parseColorOrNull(bgColor) ?: Color.WHITE)
        }
        background = circle
    }

    // ---------- 2. 內部 ImageView ----------
    val inner = (px * 0.5f).toInt()
    val icon = ImageView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            inner, inner
        ).apply { gravity = Gravity.CENTER }

        // 3. 根據 foldType / iconStyle 選擇資源
        val resId = when (type) {
            // Type 2 picks an arrow by iconStyle (12 up, 13 right, 14 left, otherwise down); any
            // other type shows the close icon.
            2 -> when (iconStyle) {
                12 -> R.drawable.ic_fold_valtara_arrow_up
                13 -> R.drawable.ic_fold_valtara_arrow_right
                14 -> R.drawable.ic_fold_valtara_arrow_left
                else -> R.drawable.ic_fold_valtara_arrow_down
            }
            else -> R.drawable.ic_fold_valtara_close
        }
        setImageResource(resId)

        // 3-b. 自訂顏色（若有）
        parseColorOrNull(iconColor)?.let { setColorFilter(it) }

        visibility = View.VISIBLE
    }
    group.visibility = View.VISIBLE

    group.addView(icon)

    return Pair(group, icon)
}

/**
 * 取得 Any 物件最簡短的類別名稱（去掉套件路徑）。
 *
 * 若為 `null` 轉成 `"null"`，
 * 若取不到簡短類別名稱，則回傳完整路徑。
 */
internal fun describeObject(obj: Any?): String {
    if (obj == null) return "null"
    // 1) 取得不含套件的類別名稱
    val simpleName = obj::class.java.simpleName
    // 2) 有些類別（例如匿名類別）simpleName 會是空字串，這時就退回類別全名
    return simpleName.ifEmpty { obj::class.java.name }
}

/**
 * Returns -1 instead of throwing when the id is missing, after logging an error.
 */
internal fun Context.getDimensionPixelSizeSafe(resId: Int): Int {
    return try {
        resources.getDimensionPixelSize(resId)
    } catch (_: Resources.NotFoundException) {
        AdLog.e {
            "Resource with ID $resId not found. " +
                    "Make sure the resource exists in your app's main module or as a project dependency."
        }
        -1
    }
}

/** 判斷 Activity 是否已被關閉或正在結束 */
internal fun isActivityGone(activity: Activity?): Boolean {
    if (activity == null) return true
    return activity.isFinishing || activity.isDestroyed
}

/**
 * 取得安全的 GradientDrawable 背景。
 * 如果 View 沒背景或背景不是 GradientDrawable，則建立新的。
 */
internal fun View.getOrCreateGradientBackground(): GradientDrawable {
    val existing = this.background
    // A reused drawable keeps any property a later apply leaves unset.
    if (existing is GradientDrawable) {
        // mutate() 避免共享繪圖狀態，防止每次修改都影響其他 View
        val mutated = existing.mutate() as? GradientDrawable
        return mutated ?: existing
    }
    // A fresh drawable is a linear-gradient rectangle; any non-gradient background is dropped once
    // the caller assigns this result.
    return GradientDrawable().apply {
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
    }
}

/**
 * 安全把顏色字串轉成 @ColorInt，失敗時回傳 null。
 * 安全版本：將餵進來的色碼字串轉成 [Int]，若錯誤即回 null。
 */
internal fun parseColorOrNull(code: String?): Int? = try {
    // Null or empty gives null without parsing; toColorInt accepts forms such as #RRGGBB and
    // #AARRGGBB, and any parse failure becomes null.
    if (code.isNullOrEmpty()) null else code.toColorInt()
} catch (_: Exception) {
    null
}

/**
 * 角度轉 GradientDrawable.Orientation
 * 只接受 0, 90, 180, 270 度（其他會 fallback 為 TOP_BOTTOM）
 */
internal fun angleToOrientation(angle: Int?): GradientDrawable.Orientation {
    // Only exact 0, 90, 180 or 270 map; 45 or null get TOP_BOTTOM, the same as 270.
    return when (angle) {
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        else -> GradientDrawable.Orientation.TOP_BOTTOM
    }
}
