/*
 * Picks a background drawable for a keyboard tryout screen and derives a tint color from it.
 * loadTryoutBackground walks a fixed fallback chain. When the style equals the app's package name
 * it uses the app's bundled drawables. Otherwise it tries, in turn, the ThemeResources2 cache, the
 * preview theme, a CustomThemeResources background, an InnerTheme, the current inner theme and
 * finally the bundled drawables. The dark flag of the chosen result decides whether the image is
 * set directly or blurred through Glide. The tint is either a fixed color or a Palette swatch
 * computed on Dispatchers.Default. extractDominantSwatch and getDrawableSafe are helpers that turn
 * failures into null.
 */
package tryout.keyboard

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import app.bootstrap.AppContextHolder
import theme.ThemeManager
import app.keyboard.theme.ThemeResources2
import keyboard.theme.InnerTheme
import theme.custom.CustomThemeResources
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null drawable returns the default color at once, without switching dispatcher. Otherwise the
 * bitmap conversion and the palette work run on Dispatchers.Default, and that same default color
 * is used when no swatch is found.
 */
suspend fun resolveDrawableColor(drawable: Drawable?): Int {
    val context = AppContextHolder.getInstance().context
    val resources = context.resources
    if (drawable == null)
        return resources.getColor(R.color.ralvetra_zallerio_bg_default, null)
    return withContext(Dispatchers.Default) {
        // palette color of the drawable, else the default color
        extractDominantSwatch(drawable.toBitmapOrNull())?.rgb
            ?: ContextCompat.getColor(context, R.color.ralvetra_zallerio_bg_default)
    }
}

suspend fun loadTryoutBackground(imageView: AppCompatImageView, themeStyle: String?): StyleThemeResult {
    val context = imageView.context
    val themeManager = ThemeManager.Holder.INSTANCE
    // A null or empty style falls back to the current inner theme's name. The package-name check
    // below uses the raw themeStyle, so a null style can never take the bundled branch.
    val styleTheme = themeStyle.takeIf { !it.isNullOrEmpty() } ?: themeManager.getInnerTheme().themeName
    var statusBarColor = ContextCompat.getColor(context, R.color.tryout_mask)
    var isDarkTheme = false
    // The bundled branch is chosen only when the style string equals the app's own package name.
    val themeResult: StyleThemeResult = if (imageView.context.packageName == themeStyle) {
        // Tryout Default Theme
        var defaultDrawable = getDrawableSafe(R.drawable.wallpaper, context)
            ?: getDrawableSafe(R.drawable.keyboard_preview_screenshot, context)
        // once the wallpaper and the screenshot are missing, the keyboard images are used
        if (defaultDrawable == null) {
            // The lookup order is wallpaper, screenshot, preview, then background. Only the last
            // two set the flag, so only they are shown without blur.
            defaultDrawable = getDrawableSafe(R.drawable.keyboard_preview, context)
            isDarkTheme = true
        }
        if (defaultDrawable == null) {
            defaultDrawable = getDrawableSafe(R.drawable.keyboard_background, context)
            isDarkTheme = true
        }
        StyleThemeResult(defaultDrawable).apply {
            this.statusBarColor = ContextCompat.getColor(context, R.color.tryout_mask)
            this.isDarkTheme = isDarkTheme
            this.isVisible = true
        }
    } else {
        // Each lookup leaves run early with a (flag, drawable) pair, and only keyboard_background
        // gives a true flag. A theme that is not ThemeResources2, or one with none of the four
        // names, yields (false, null).
        var (isDarkTheme2, bgDrawable2) = run {
            (themeManager.find(styleTheme) as? ThemeResources2)?.let { keyboardTh2 ->
                val resource = keyboardTh2.resourceCache
                resource.getDrawable("wallpaper")?.apply { return@run Pair(false, this) }
                resource.getDrawable("keyboard_preview_screenshot")
                    ?.apply { return@run Pair(false, this) }
                resource.getDrawable("keyboard_screenshot_preview")
                    ?.apply { return@run Pair(false, this) }
                resource.getDrawable("keyboard_background")?.apply { return@run Pair(true, this) }
            }
            Pair<Boolean, Drawable?>(false, null)
        }
        // The preview theme is consulted only when the resource cache found nothing. It uses the
        // same four names and flag rules.
        if (bgDrawable2 == null) {
            val (isDarkTheme3, bgDrawable3) = run {
                themeManager.getPreviewTheme(styleTheme)?.let {
                    it.loadDrawable("wallpaper")?.apply { return@run Pair(false, this) }
                    it.loadDrawable("keyboard_preview_screenshot")?.apply { return@run Pair(false, this) }
                    it.loadDrawable("keyboard_screenshot_preview")?.apply { return@run Pair(false, this) }
                    it.loadDrawable("keyboard_background")?.apply { return@run Pair(true, this) }
                }
                Pair<Boolean, Drawable?>(false, null)
            }
            isDarkTheme2 = isDarkTheme3
            bgDrawable2 = bgDrawable3
        }
        if (bgDrawable2 == null) {
            // A custom theme's keyboardBackground counts as flagged whenever it exists.
            bgDrawable2 = (themeManager.find(styleTheme) as? CustomThemeResources)?.getDrawable("keyboardBackground")
            isDarkTheme2 = bgDrawable2 != null
        }
        var tintColor: Int
        var bgVisible: Boolean
        // An InnerTheme is looked up only when every earlier source failed. In that case bgVisible
        // becomes false, so its fixed tint is used instead of a palette color. For example, a
        // theme named "Wind" gets the wind action color and the wind tryout drawable.
        val keyboardTheme = if (bgDrawable2 == null) themeManager.find(styleTheme) as? InnerTheme else null
        if (keyboardTheme != null) {
            bgDrawable2 = when (keyboardTheme.themeName) {
                "TestPos" -> {
                    tintColor = ContextCompat.getColor(context, R.color.bg_inner_theme_testpos_action)
                    ContextCompat.getDrawable(context, R.drawable.bg_keyboard_testpos_tryout)
                }

                "Wind" -> {
                    tintColor = ContextCompat.getColor(context, R.color.bg_inner_theme_wind_action)
                    ContextCompat.getDrawable(context, R.drawable.bg_keyboard_wind_tryout)
                }

                else -> {
                    tintColor = ContextCompat.getColor(context, R.color.tryout_action_bar_color)
                    keyboardTheme.getDrawable("keyboardBackground")
                }
            }
            statusBarColor = ContextCompat.getColor(context, R.color.transparent_10)
            isDarkTheme2 = bgDrawable2 != null
            bgVisible = false
        } else {
            // This placeholder never reaches the returned tint, because results with bgVisible
            // true take the palette path below.
            tintColor = -1
            bgVisible = true
        }
        if (bgDrawable2 == null) {
            // This source is reached when no InnerTheme matched, or when the matched one had no
            // keyboardBackground. In the latter case bgVisible stays false and the theme's tint is
            // kept.
            bgDrawable2 = themeManager.getInnerTheme().getDrawable("keyboardBackground")
            isDarkTheme2 = bgDrawable2 != null
        }
        if (bgDrawable2 == null) {
            // This is the same bundled fallback as the package-name branch. It writes the outer
            // isDarkTheme, not isDarkTheme2.
            var defaultDrawable = getDrawableSafe(R.drawable.wallpaper, context)
                ?: getDrawableSafe(R.drawable.keyboard_preview_screenshot, context)
            if (defaultDrawable == null) {
                defaultDrawable = getDrawableSafe(R.drawable.keyboard_preview, context)
                isDarkTheme = true
            }
            if (defaultDrawable == null) {
                defaultDrawable = getDrawableSafe(R.drawable.keyboard_background, context)
                isDarkTheme = true
            }
            StyleThemeResult(defaultDrawable).apply {
                this.statusBarColor = ContextCompat.getColor(context, R.color.tryout_mask)
                this.isDarkTheme = isDarkTheme
                this.isVisible = true
            }
        } else {
            StyleThemeResult(bgDrawable2).apply {
                this.tintColor = tintColor
                this.statusBarColor = statusBarColor
                this.isDarkTheme = isDarkTheme2
                this.isVisible = bgVisible
            }
        }
    }
    val bgDrawable = themeResult.background
    // Flagged drawables are set on the view through post. All others are loaded by Glide with a
    // BlurTransformation.
    if (themeResult.isDarkTheme) {
        imageView.post { imageView.setImageDrawable(bgDrawable) }
    } else {
        Glide.with(imageView).load(bgDrawable).transform(BlurTransformation()).into(imageView)
    }
    // A result with isVisible false, which only comes from the InnerTheme case, keeps its fixed
    // tint. Every other result is sampled with Palette off the main thread, with the action bar
    // color as fallback.
    val bgColor = if (!themeResult.isVisible) {
        themeResult.tintColor
    } else {
        withContext(Dispatchers.Default) {
            // palette color of the background, else the action bar color
            extractDominantSwatch(bgDrawable?.toBitmapOrNull())?.rgb
                ?: ContextCompat.getColor(context, R.color.tryout_action_bar_color)
        }
    }
    // Only the background, the tint and the status bar color are carried over. isDarkTheme and
    // isVisible are not set on the returned object.
    return StyleThemeResult(themeResult.background).apply {
        this.tintColor = bgColor
        this.statusBarColor = themeResult.statusBarColor
    }
}

/**
 * A null bitmap, a missing swatch for all four targets, or any Throwable during generation all
 * give null. Otherwise the first swatch found among VIBRANT, LIGHT_MUTED, MUTED and LIGHT_VIBRANT
 * wins.
 */
fun extractDominantSwatch(bitmap: Bitmap?): Palette.Swatch? {
    if (bitmap == null) return null
    try {
        val palette = Palette.Builder(bitmap).generate()
        // 依次按顺序查询
        palette.getSwatchForTarget(Target.VIBRANT)?.let { return it }
        palette.getSwatchForTarget(Target.LIGHT_MUTED)?.let { return it }
        palette.getSwatchForTarget(Target.MUTED)?.let { return it }
        palette.getSwatchForTarget(Target.LIGHT_VIBRANT)?.let { return it }
        return null
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return null
}

/**
 * Only Resources.NotFoundException is turned into null. Any other exception from the lookup
 * propagates to the caller.
 */
fun getDrawableSafe(drawableId: Int, context: Context): Drawable? {
    try {
        return ContextCompat.getDrawable(context, drawableId)
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
        return null
    }
}
