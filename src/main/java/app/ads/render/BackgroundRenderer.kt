/*
 * Draws a Background model onto a View. On the first call it draws the model's placeholder, then
 * it draws the main color or image source as a solid, gradient or bitmap drawable. A context-based
 * color is not drawn directly: a ContextColorTask is handed to the executor in bindings, with the
 * plain value as render and a callback for the resolved value. Images come from an inline base64
 * string or are loaded through AssetRepository with a weakly held callback. Every path ends in
 * applyDrawable, which applies opacity and bounds and either sets the background at once or fades
 * it in. The shared drawn flag lets non-animated draws repeat but blocks every draw after the
 * first animated one.
 */
package app.ads.render

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.annotation.ColorInt

import assets.AssetRepository

import graphics.shader.GradientShapeDrawable

import io.bidmachine.rendering.model.Background
import io.bidmachine.rendering.model.Base64ResourceSource
import io.bidmachine.rendering.model.Border
import io.bidmachine.rendering.model.Color
import io.bidmachine.rendering.model.ColorBackgroundSource
import io.bidmachine.rendering.model.ColorPlaceholderSource
import io.bidmachine.rendering.model.Error
import io.bidmachine.rendering.model.Gradient
import io.bidmachine.rendering.model.GradientColorSource
import io.bidmachine.rendering.model.GradientType
import io.bidmachine.rendering.model.HtmlResourceSource
import io.bidmachine.rendering.model.Image
import io.bidmachine.rendering.model.ImageBackgroundSource
import io.bidmachine.rendering.model.ImagePlaceholderSource
import io.bidmachine.rendering.model.MediaSource
import io.bidmachine.rendering.model.NamePlaceholderSource
import io.bidmachine.rendering.model.OneColorSource
import io.bidmachine.rendering.model.Placeholder
import io.bidmachine.rendering.model.ScaleType
import io.bidmachine.rendering.model.UrlResourceSource
import io.bidmachine.rendering.model.XmlResourceSource
import io.bidmachine.rendering.model.toImageViewScaleType

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import palette.ContextColorResolver
import palette.ContextColorTask
import palette.GradientColorResolver
import palette.SolidColorResolver

import util.Base64Codec

/**
 * Renderer for background with fade animation
 */
class BackgroundRenderer(
    private val context: Context,
    private val background: Background,
    private val repository: AssetRepository
) {

    /**
     * Set to true only by an animated applyDrawable call. Non-animated calls compare-and-set it
     * from false to false, so it stays open for them; once true, every later applyDrawable call
     * draws nothing.
     */
    private val drawn = AtomicBoolean(false)
    /**
     * Lets the placeholder step run at most once per renderer, even when applyBackground is called
     * again or from several threads.
     */
    private val placeholderApplied = AtomicBoolean(false)
    /**
     * Supplies the executor, color extractor, analyzer, view capturer, gradient builder and the
     * adjuster and matcher factories that both context-based color paths read.
     */
    private val bindings = ContextColorResolver()
    /**
     * Never reset, so at most one fade animation is ever started by this renderer. A later
     * animated draw that reaches this check sets the background directly instead.
     */
    private val animationStarted = AtomicBoolean(false)
    /**
     * The fade currently stored, kept so cancelAnimation can stop it and detach its listeners
     * before a new one replaces it.
     */
    private var animator: ValueAnimator? = null

    /**
     * Fade settings for applyDrawable. A duration of zero or less makes it set the background
     * without any animation.
     */
    data class AnimationConfig(
        val durationMs: Long = 200L,
        val interpolator: DecelerateInterpolator = DecelerateInterpolator()
    )

    /**
     * Draws the placeholder once and then the main source when the flags allow. Each step runs
     * inside runCatching, so an exception in the placeholder does not stop the main source and
     * neither step throws to the caller.
     */
    fun applyBackground(
        assetsHolder: Any,
        view: View,
        tintColor: Int? = null,
        border: Border? = null,
        applyContextBased: Boolean = true,
        config: AnimationConfig? = null
    ) {
        if (placeholderApplied.compareAndSet(false, true)) {
            background.placeholder?.let { placeholder ->
                runCatching {
                    applyPlaceholder(assetsHolder, view, placeholder, tintColor, border)
                }
            }
        }
        /**
         * The main source is drawn only when the argument differs from the background's own flag.
         * With applyContextBased = true and isContextBased = false it is drawn; with both true, or
         * both false, it is skipped. Both branches below pass true, which later becomes animated =
         * true and locks the drawn flag.
         */
        if (applyContextBased != background.isContextBased) {
            background.source?.let { source ->
                runCatching<Unit> {
                    when (source) {
                        is ColorBackgroundSource -> applyColor(
                            view,
                            true,
                            source.color,
                            tintColor,
                            border,
                            config
                        )

                        is ImageBackgroundSource -> applyImage(
                            assetsHolder,
                            view,
                            true,
                            source.image,
                            tintColor,
                            border
                        )
                    }
                }
            }
        }
    }

    /**
     * Placeholders from an icon name, a color or an image are drawn with animated = false, so they
     * never lock the drawn flag.
     */
    private fun applyPlaceholder(
        assetsHolder: Any,
        view: View,
        placeholder: Placeholder,
        tintColor: Int? = null,
        border: Border? = null
    ) {
        val ph = placeholder.source
        // For a name source, a null or empty name, or a name missing from iconBase64, gives a null
        // that is passed to decodeBitmap. If the decoded bitmap is null, applyBitmap returns
        // without drawing.
        when (ph) {
            is NamePlaceholderSource -> applyBitmap(
                view = view,
                animated = false,
                bitmap = PlayerIcons.decodeBitmap(ph.name?.takeIf { it.isNotEmpty() }?.let { name ->
                    PlayerIcons.iconBase64[name]
                }),
                scaleType = null,
                tintColor = tintColor,
                border = border
            )

            is ColorPlaceholderSource -> applyColor(
                view = view,
                applyContextBased = false,
                color = ph.color,
                tintColor = tintColor,
                border = border,
                config = null
            )

            is ImagePlaceholderSource -> applyImage(
                assetsHolder = assetsHolder,
                view = view,
                applyContextBased = false,
                image = ph.image,
                tintColor = tintColor,
                border = border
            )
        }
    }

    /**
     * Draws a color model as a solid or gradient drawable. A non-context color is drawn during
     * this call. A context-based color builds a resolver and passes a ContextColorTask to the
     * bindings executor, so the drawing then depends on that task calling render or onFinished.
     */
    fun applyColor(
        view: View,
        applyContextBased: Boolean,
        color: Color,
        tintColor: Int?,
        border: Border?,
        config: AnimationConfig?
    ) {
        val isContextBased = color.isContextBased

        when (val s = color.source) {
            is OneColorSource -> {
                val colorValue = s.color
                // The plain color animates only when applyContextBased is true, so only then does
                // it claim the drawn flag.
                val render = {
                    applySolidColor(
                        view = view,
                        tintColor = tintColor,
                        border = border,
                        config = config,
                        animated = applyContextBased,
                        colorValue = colorValue
                    )
                    Unit
                }
                if (!isContextBased) {
                    render()
                } else {
                    // Same drawing as render, but it uses the color the resolver produced in place
                    // of the plain one.
                    val onFinished = { resolvedColor: Int ->
                        applySolidColor(
                            view = view,
                            tintColor = tintColor,
                            border = border,
                            config = config,
                            animated = applyContextBased,
                            colorValue = resolvedColor
                        )
                    }
                    // Derive the color from the view's surroundings; the plain color is the fallback
                    val executor = bindings.executor.value
                    val colorExtractor = bindings.colorExtractor.value
                    val colorAnalyzer = bindings.colorAnalyzer.value
                    // For a solid color, the adjuster and matcher are created from the plain color
                    // value itself.
                    val adjuster = bindings.createAdjuster(colorValue)
                    val matcher = bindings.createMatcher(colorValue)
                    val resolver = SolidColorResolver(
                        colorExtractor,
                        colorAnalyzer,
                        adjuster,
                        matcher,
                        bindings.viewCapturer.value
                    )
                    // The same capturer instance goes both to the resolver and to the task.
                    executor.execute(
                        ContextColorTask(view, resolver, bindings.viewCapturer.value, render, onFinished)
                    )
                }
            }

            is GradientColorSource -> {
                val gradient = s.gradient
                val render = {
                    applyGradient(
                        view = view,
                        animated = applyContextBased,
                        config = config,
                        border = border,
                        gradient = gradient,
                        tintColor = tintColor
                    )
                    Unit
                }
                if (!isContextBased) {
                    render()
                } else {
                    // Gradients seed the adjuster and matcher with opaque black rather than with
                    // one of the gradient's own colors.
                    val initialColor = android.graphics.Color.BLACK
                    // The resolved list replaces the gradient's colors, while its type and
                    // direction are kept.
                    val onFinished = { colors: List<Int> ->
                        applyGradient(
                            view = view,
                            animated = applyContextBased,
                            config = config,
                            border = border,
                            gradient = Gradient(
                                type = gradient.type,
                                direction = gradient.direction,
                                colors = colors
                            ),
                            tintColor = tintColor
                        )
                    }
                    // Derive the gradient colors from the view's surroundings; the plain gradient is the fallback
                    val executor = bindings.executor.value
                    val colorExtractor = bindings.colorExtractor.value
                    val colorAnalyzer = bindings.colorAnalyzer.value
                    val adjuster = bindings.createAdjuster(initialColor)
                    val matcher = bindings.createMatcher(initialColor)
                    val capturer = bindings.viewCapturer.value
                    val resolver = GradientColorResolver(
                        colorExtractor,
                        colorAnalyzer,
                        adjuster,
                        bindings.gradientBuilder,
                        matcher,
                        capturer
                    )
                    executor.execute(
                        ContextColorTask(view, resolver, bindings.viewCapturer.value, render, onFinished)
                    )
                }
            }
        }
    }

    /**
     * Builds a shape drawable filled with one color. The gradient colors are cleared and the solid
     * color state list and fill paint are set, so only the single color is used. An optional
     * corner radius and stroke are added before the result goes to applyDrawable.
     */
    private fun applySolidColor(
        view: View,
        tintColor: Int?,
        border: Border?,
        config: AnimationConfig?,
        animated: Boolean,
        @ColorInt colorValue: Int
    ) {
        val drawable = GradientShapeDrawable().apply {
            val colors = ColorStateList.valueOf(colorValue)
            gradientState.gradientColors = null
            gradientState.solidColors = colors
            gradientState.updateColors()
            fillPaint.color = colorValue
            invalidateSelf()
            // The tintColor value, when present, is passed as the corner radius.
            tintColor?.let { setCornerRadius(it) }
            border?.let {
                GradientShapeDrawable.setStroke(this, it.strokeWidthPx, it.strokeColor)
                val width = it.strokeWidthPx
                // The left and right padding equal the stroke width. The top padding is reduced,
                // and the bottom padding increased, by the value Base64Codec.dpToPx returns for
                // 2f. With a width of 6 and that value 4, the padding is left 6, top 2, right 6,
                // bottom 10.
                view.setPadding(
                    width,
                    width - Base64Codec.dpToPx(context, 2f),
                    width,
                    width + Base64Codec.dpToPx(context, 2f)
                )
            }
        }
        applyDrawable(view, animated, drawable, config)
    }

    /**
     * Builds a gradient drawable from the model's direction, colors and type. It uses the same
     * corner-radius and border handling as applySolidColor.
     */
    private fun applyGradient(
        view: View,
        animated: Boolean,
        config: AnimationConfig?,
        border: Border?,
        gradient: Gradient,
        tintColor: Int?
    ) {
        val gradientType = gradient.type.toDrawableGradientType()
        val drawable = GradientShapeDrawable(
            gradient.direction.toDrawableGradientOrientation(),
            gradient.colors.toIntArray()
        ).apply {
            gradientState.gradientType = gradientType
            // The type is set after construction, so the gradient is flagged dirty and the
            // drawable invalidated. Radial gradients repeat this after setting radius 0.5f and
            // radius type 2.
            gradientDirty = true
            invalidateSelf()
            if (gradient.type == GradientType.Radial) {
                gradientState.gradientRadius = 0.5f
                gradientState.gradientRadiusType = 2
                gradientDirty = true
                invalidateSelf()
            }
            tintColor?.let { setCornerRadius(it) }
            border?.let {
                GradientShapeDrawable.setStroke(this, it.strokeWidthPx, it.strokeColor)
                val width = it.strokeWidthPx
                // Same padding rule as in applySolidColor: the stroke width on each side, minus
                // and plus the 2f conversion on top and bottom.
                view.setPadding(
                    width,
                    width - Base64Codec.dpToPx(context, 2f),
                    width,
                    width + Base64Codec.dpToPx(context, 2f)
                )
            }
        }
        // As with a solid color, only a main-source gradient (animated = true) claims the drawn flag.
        applyDrawable(view, animated, drawable, config)
    }

    /**
     * Draws an image either from an inline base64 string during this call or from URLs through the
     * repository. In both cases applyContextBased becomes the animated flag.
     */
    fun applyImage(
        assetsHolder: Any,
        view: View,
        applyContextBased: Boolean,
        image: Image,
        tintColor: Int? = null,
        border: Border? = null
    ) {
        when (val resourceSource = image.resource.source) {
            is Base64ResourceSource -> {
                val encodedContent = resourceSource.base64
                // A null decode result is passed on, and applyBitmap returns without drawing.
                val bitmap = PlayerIcons.decodeBitmap(encodedContent)
                applyBitmap(view, applyContextBased, bitmap, image.scaleType, tintColor, border)
            }

            is UrlResourceSource -> {
                // If no media source can be built from the URLs, nothing is loaded and nothing is
                // drawn.
                val source = MediaSource.Companion.fromUrls(resourceSource.urls)
                if (source != null) {
                    // This callback captures the drawing settings now and draws the bitmap later,
                    // if and when the repository reports success.
                    val reqCallback = BitmapLoadCallback(
                        view = view,
                        animated = applyContextBased,
                        scaleType = image.scaleType,
                        tintColor = tintColor,
                        border = border
                    )
                    repository.load(source, assetsHolder, reqCallback)
                }
            }

            is HtmlResourceSource -> {
            }

            is XmlResourceSource -> {
            }
        }
    }

    /**
     * Wraps a bitmap in a PushDataUtils drawable with a scale type, optional rounded corners and
     * an optional border. It is always applied with a null config, so a bitmap never fades in. Its
     * animated flag still decides whether the drawn flag gets locked.
     */
    fun applyBitmap(
        view: View,
        animated: Boolean,
        bitmap: Bitmap?,
        scaleType: ScaleType?,
        tintColor: Int?,
        border: Border?
    ) {
        if (bitmap == null) return
        val imageScaleType = scaleType.toImageViewScaleType()
        val drawable = PushDataUtils(bitmap)
        // When no scale type results, the default is used. refreshScale runs only when the type
        // actually changes.
        val st = imageScaleType ?: PushDataUtils.DEFAULT_SCALE_TYPE
        if (drawable.scaleType != st) {
            drawable.scaleType = st
            drawable.refreshScale()
        }
        // Only a positive tintColor rounds the corners, and its value is the radius. For example,
        // tintColor 12 gives 12f: the set holds that one value, so cornerRadius becomes 12f and
        // all four corners are marked rounded.
        if (tintColor != null && tintColor > 0) {
            val radius = tintColor.toFloat()
            val radii = HashSet<Float>(4)
            radii.add(radius)
            radii.add(radius)
            radii.add(radius)
            radii.add(radius)
            radii.remove(0f)
            // Only one uniform, valid radius is applied; anything else leaves the corners as they are
            if (radii.size <= 1) {
                run corners@{
                    if (radii.isNotEmpty()) {
                        val value = radii.first()
                        // A non-finite or negative radius returns from the labeled run and leaves
                        // both the radius and the corner flags unchanged.
                        if (value.isInfinite() || value.isNaN() || value < 0f) return@corners
                        drawable.cornerRadius = value
                    } else {
                        // An empty set resets the radius to 0f before the corner flags are
                        // written.
                        drawable.cornerRadius = 0f
                    }
                    drawable.cornersRounded[0] = radius > 0
                    drawable.cornersRounded[1] = radius > 0
                    drawable.cornersRounded[2] = radius > 0
                    drawable.cornersRounded[3] = radius > 0
                }
            }
        }
        border?.let {
            drawable.borderWidth = it.strokeWidthPx.toFloat()
            drawable.borderPaint.strokeWidth = drawable.borderWidth
            val borderColors = ColorStateList.valueOf(it.strokeColor) ?: ColorStateList.valueOf(0)
            drawable.borderColors = borderColors
            // The border paint color is picked for the drawable's current state, with 0 when no
            // state matches.
            drawable.borderPaint.color = borderColors.getColorForState(drawable.state, 0)
            val width = it.strokeWidthPx
            // Same padding rule as in applySolidColor.
            view.setPadding(
                width,
                width - Base64Codec.dpToPx(context, 2f),
                width,
                width + Base64Codec.dpToPx(context, 2f)
            )
        }
        applyDrawable(view, animated, drawable, null)
    }

    /**
     * Draws only if compareAndSet succeeds. A non-animated call swaps false for false and leaves
     * drawing open. An animated call sets true and closes it for all later calls, placeholders
     * included. The drawable gets the background opacity as its alpha and the view's current size
     * as its bounds, and is then either set at once or faded in.
     */
    fun applyDrawable(
        view: View,
        animated: Boolean,
        drawable: Drawable,
        config: AnimationConfig?
    ) {
        if (drawn.compareAndSet(false, animated)) {
            drawable.apply {
                // Opacity is scaled to the 0..255 range and clamped. For example, 0.5 gives 127
                // and 1.2 clamps to 255.
                alpha = (background.opacity * 255f / 1f).coerceIn(0f, 255f).toInt()
                setBounds(0, 0, view.width, view.height)
            }
            // A missing config, a non-positive duration or a view not yet laid out all skip the
            // fade and set the background directly.
            if (config == null || config.durationMs <= 0L || !view.isLaidOut) {
                view.background = drawable
                return
            }
            // Any earlier fade is stopped and detached before a new one can be created.
            cancelAnimation()
            if (!animationStarted.compareAndSet(false, true)) {
                view.background = drawable
                return
            }
            // The view is held weakly, so the animator does not keep it. The background itself is
            // set when the animation starts, through BackgroundAnimatorListener.
            val viewRef = WeakReference(view)
            val targetAlpha = drawable.alpha
            // The animated value runs from 0 to 1. With a target alpha of 200, a value of 0.5
            // gives alpha 100.
            val newAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = config.durationMs
                interpolator = config.interpolator
                addUpdateListener {
                    // The fade runs from alpha 0 up to the opacity alpha set above.
                    drawable.alpha = ((it.animatedValue as Float) * targetAlpha).toInt()
                }
                addListener(BackgroundAnimatorListener(viewRef, drawable))
            }
            animator = newAnim
            newAnim.start()
        }
    }

    /**
     * Cancels the stored fade, removes all of its listeners and clears the field. It does nothing
     * when no animator is stored.
     */
    fun cancelAnimation() {
        animator?.apply {
            cancel()
            removeAllListeners()
        }
        animator = null
    }

    /**
     * Repository callback that draws a loaded bitmap with the animated flag, scale type, corner
     * value and border captured when the request was made.
     */
    inner class BitmapLoadCallback(
        view: View,
        private val animated: Boolean,
        private val scaleType: ScaleType?,
        private val tintColor: Int?,
        private val border: Border?
    ) : AssetRepository.Callback<Bitmap> {
        /**
         * Held weakly, so a pending load does not keep the view alive.
         */
        private val viewRef = WeakReference(view)

        override fun onSuccess(successType: Bitmap) {
            // If the view has been collected, the return leaves onSuccess without drawing. Any
            // exception thrown while drawing is caught by runCatching.
            runCatching {
                val view = viewRef.get() ?: return
                applyBitmap(view, animated, successType, scaleType, tintColor, border)
            }
        }

        override fun onError(error: Error) {}
    }

}
