package com.bralerix.ui.maker

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import java.io.FileNotFoundException
import graphics.bitmap.BitmapLayer
import graphics.bitmap.Layer2
import graphics.layer.LayerWrapper
import graphics.layer.NonInteractiveLayer
import graphics.layer.OutlineLayer
import kotlin.math.abs
import kotlin.math.max

/**
 * The puzzle maker's canvas (photo_maker's makerView). It draws the layers of [record] in order,
 * sized to the view. A tap on a selectable layer selects it ([sheet], drawn with an outline) and
 * reports to the layer-click listener; a drag moves the selected layer when it is movable.
 * [addPhotoNewLayer] places a picked photo as a new layer over the selected one.
 */
class PhotoMakerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Told when the delete control of a selected layer is hit. */
    fun interface OnDeleteClick {
        fun onDeleteClick(layer: Layer2)
    }

    /** Told when the action control of a selected layer is hit. */
    fun interface OnActionClick {
        fun onActionClick(layer: Layer2)
    }

    /** The story being composed; setting it clears the selection and sizes its layers. */
    var record: InsStoryRecord? = null
        set(value) {
            field = value
            sheet = null
            refreshAssets()
        }

    /** The selected layer wrapped with its outline; [LayerWrapper.layer] is the layer itself. */
    var sheet: LayerWrapper? = null

    /** Called after the content of a layer has changed (moved or a photo added). */
    var onContentChanged: (() -> Unit)? = null

    private var onLayerClick: (() -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    fun setOnLayerClick(listener: () -> Unit) {
        onLayerClick = listener
    }

    /** Sizes every layer to the view again and redraws. */
    fun refreshAssets() {
        val w = width
        val h = height
        if (w > 0 && h > 0) {
            record?.layers?.forEach { it.setViewSize(w, h) }
        }
        invalidate()
    }

    /**
     * Decodes the photo at [uri] (sampled down to about the view's size) and adds it as a layer
     * just above the selected one, filling that layer's rect; without a selection it covers the
     * whole view on top. The new layer becomes the selection. An unreadable photo adds nothing.
     */
    fun addPhotoNewLayer(uri: Uri) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        } catch (e: FileNotFoundException) {
            return
        } catch (e: SecurityException) {
            return
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return
        var sample = 1
        val target = max(max(width, height), 1)
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= target) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = try {
            context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            } ?: return
        } catch (e: FileNotFoundException) {
            return
        } catch (e: SecurityException) {
            return
        }

        val story = record ?: InsStoryRecord(null, ArrayList()).also { record = it }
        val selected = sheet?.layer as? BitmapLayer
        val layer = BitmapLayer(
            bitmap,
            ImageView.ScaleType.CENTER_CROP,
            RectF(selected?.rect ?: InsStoryRecord.fullRect),
            RectF(selected?.cropRect ?: RectF()),
            0
        )
        val index = selected?.let { story.layers.indexOf(it) } ?: -1
        if (index >= 0) {
            story.layers.add(index + 1, layer)
        } else {
            story.layers.add(layer)
        }
        story.topLayer = story.layers.lastOrNull { it !is NonInteractiveLayer }
        if (width > 0 && height > 0) {
            layer.setViewSize(width, height)
        }
        sheet = OutlineLayer(layer, Color.WHITE, resources.displayMetrics.density * 2f)
        invalidate()
        onContentChanged?.invoke()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshAssets()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val selected = sheet
        record?.layers?.forEach { layer ->
            if (selected != null && selected.layer === layer) {
                selected.draw(canvas)
            } else {
                layer.draw(canvas)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
                dragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {
                    dragging = true
                }
                val layer = sheet?.layer
                if (dragging && layer != null && layer.isMovable()) {
                    layer.translate(event.x - lastX, event.y - lastY)
                    invalidate()
                }
                lastX = event.x
                lastY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    if (sheet != null) onContentChanged?.invoke()
                } else {
                    performClick()
                    val hit = findLayerAt(event.x, event.y)
                    sheet = hit?.let {
                        OutlineLayer(it, Color.WHITE, resources.displayMetrics.density * 2f)
                    }
                    invalidate()
                    if (hit != null) onLayerClick?.invoke()
                }
                dragging = false
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    /** The topmost selectable layer whose four corners enclose the point, or null. */
    private fun findLayerAt(x: Float, y: Float): Layer2? {
        val layers = record?.layers ?: return null
        for (i in layers.indices.reversed()) {
            val layer = layers[i]
            if (layer.isSelectable() && contains(layer.getPoints(), x, y)) return layer
        }
        return null
    }

    /** Point-in-polygon test over the corners given as x,y pairs. */
    private fun contains(points: FloatArray, x: Float, y: Float): Boolean {
        val n = points.size / 2
        var inside = false
        var j = n - 1
        for (i in 0 until n) {
            val xi = points[i * 2]
            val yi = points[i * 2 + 1]
            val xj = points[j * 2]
            val yj = points[j * 2 + 1]
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
