/*
 * Runs a JBox2D physics scene in which each DrawableElement is a dynamic body bouncing inside four
 * static walls at the edges of the view. resize builds the world once and creates bodies for
 * elements that still map to null. draw then advances the simulation by one fixed step per call
 * and paints a cover-scaled background, followed by each drawable at its body's position and
 * rotation. start gives the SceneListener an ImpulseReference as its callback, so two floats from
 * outside can flip gravity and push every body. stop detaches that callback, and destroy also
 * frees the bodies and clears the world, elements and background.
 */
package app.prironix

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.ArrayMap
import com.tallatro.jbox2d.DrawableElement
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.random.Random
import org.jbox2d.collision.shapes.CircleShape
import org.jbox2d.collision.shapes.PolygonShape
import org.jbox2d.collision.shapes.Shape
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.FixtureDef
import org.jbox2d.dynamics.World

internal class PriroNix(private val listener: SceneListener? = null) : Scene {

    /**
     * Calling invoke with (p0, p1) gives each axis a gravity of +10 if its input is positive and
     * -10 otherwise, including zero. It also applies (p0, p1) as an impulse at each body's origin.
     * For example, (0.5, -2) sets gravity to (10, -10). Nothing happens while world is null.
     */
    class ImpulseReference(
        priroNix: PriroNix,
    ) : FunctionReferenceImpl(2, priroNix, PriroNix::class.java, "impulse", "impulse(FF)V", 0), Function2<Float, Float, Any?> {

        override fun invoke(p0: Float, p1: Float) {
            (receiver as PriroNix).apply {
                world?.also { world ->
                    val x = if (p0 > 0) 10f else -10f
                    val y = if (p1 > 0) 10f else -10f
                    world.gravity = Vec2(x, y)
                    val impulse = Vec2(p0, p1)
                    elements.apply {
                        entries.forEach { (_, body) ->
                            body?.apply {
                                // transform.p is the body origin. The shapes from createBody are
                                // centred there, so the push adds velocity without spin.
                                applyLinearImpulse(impulse, transform.p)
                            }
                        }
                    }
                }
            }
        }
    }

    var viewWidth = 0
    var viewHeight = 0

    var background: Drawable? = null

    /**
     * scale, offsetX and offsetY stay at identity until updateScale finds a background.
     */
    private var scale = 1f
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    var world: World? = null

    private val backgroundColor = Color.BLACK
    /**
     * Elements are added with a null body, and resize replaces that null with a real body.
     */
    val elements = ArrayMap<DrawableElement, Body?>()

    override fun draw(canvas: Canvas) {
        // Before the first resize and after destroy, nothing is drawn, not even the background
        // colour.
        val world = this.world ?: return
        val background = this.background

        canvas.drawColor(backgroundColor)

        background?.also {
            // Scaling happens before translating, so the offsets are in background pixels. The
            // inverse steps run in reverse order to restore the canvas for the elements.
            canvas.scale(scale, scale)
            canvas.translate(offsetX, offsetY)
            it.draw(canvas)
            canvas.translate(-offsetX, -offsetY)
            canvas.scale(1 / scale, 1 / scale)
        }

        // Each call advances the simulation by 1/60 s, with 8 velocity and 3 position iterations,
        // regardless of how much real time has passed.
        world.step(1f / 60f, 8, 3)

        elements.apply {
            entries.forEach { (element, body) ->
                if (element == null) {
                    return@forEach
                }

                val drawable = element.drawable ?: return@forEach
                val _body = body ?: return@forEach

                // World units times SCALE give pixels, and subtracting half the size gives the
                // top-left corner. A body at (4, 6) with a 100x80 drawable is drawn from (150,
                // 260).
                val x = _body.transform.p.x * SCALE - drawable.intrinsicWidth / 2f
                val y = _body.transform.p.y * SCALE - drawable.intrinsicHeight / 2f
                // The body angle is converted to canvas degrees. For example, a = 1.57 gives 1.57
                // / 3.14 * 180 = 90 degrees, and rem keeps the result below 360 in magnitude.
                val angle = _body.m_sweep.a.rem(2 * CALCULATION_RATIO).div(CALCULATION_RATIO).times(180f)

                val pivotXF = drawable.intrinsicWidth / 2f
                val pivotYF = drawable.intrinsicHeight / 2f

                canvas.apply {
                    // The drawable rotates around its own centre. The last three calls undo the
                    // first three exactly, so the next element starts from the same canvas state.
                    translate(x + pivotXF, y + pivotYF)
                    rotate(angle)
                    translate(-pivotXF, -pivotYF)
                    drawable.draw(this)
                    translate(pivotXF, pivotYF)
                    rotate(-angle)
                    translate(-x - pivotXF, -y - pivotYF)
                }
            }
        }
    }

    override fun resize(width: Int, height: Int) {
        // A repeated size returns early, so elements added after that call get no body until the
        // size changes.
        if (viewWidth == width && viewHeight == height) return

        viewWidth = width
        viewHeight = height
        updateScale()

        var world = this.world
        if (world == null) {
            // Positive y points down the screen, as in canvas coordinates, so the bodies fall
            // toward the bottom edge.
            world = World(Vec2(0f, GRAVITY))
            this.world = world
            val bodyDef = BodyDef()
            bodyDef.type = BodyType.STATIC
            val edge = PolygonShape().apply {
                // The top and bottom walls are 2 units thick and centred 1 unit outside the view,
                // so their inner faces lie on the edges. For a 1000x2000 view, the top wall spans
                // y -2..0 and the bottom wall spans y 40..42.
                setAsBox(viewWidth / SCALE, PIXELS)
            }
            val edgeFixtureDef = FixtureDef()
            edgeFixtureDef.shape = edge
            edgeFixtureDef.density = 0.5f
            edgeFixtureDef.friction = 0.3f
            edgeFixtureDef.restitution = 0.5f
            bodyDef.position.set(0f, -PIXELS)
            world.createBody(bodyDef).createFixture(edgeFixtureDef)

            bodyDef.position.set(0f, viewHeight / SCALE + PIXELS)
            world.createBody(bodyDef).createFixture(edgeFixtureDef)

            // The side walls have a half-height of viewHeight / SCALE. The left wall, centred at y
            // = height, spans 0..2h, and the right wall, centred at 0, spans -h..h. Both cover the
            // view's 0..h range.
            val height = viewHeight / SCALE
            val edge2 = BodyDef()
            edge2.type = BodyType.STATIC
            val edge3 = PolygonShape().apply {
                setAsBox(PIXELS, height)
            }
            val edgeFixtureDef2 = FixtureDef()
            edgeFixtureDef2.shape = edge3
            edgeFixtureDef2.density = 0.5f
            edgeFixtureDef2.friction = 0.3f
            edgeFixtureDef2.restitution = 0.5f
            edge2.position.set(-PIXELS, height)
            world.createBody(edge2).createFixture(edgeFixtureDef2)

            edge2.position.set(viewWidth / SCALE + PIXELS, 0f)
            world.createBody(edge2).createFixture(edgeFixtureDef2)
        }

        elements.apply {
            entries.forEach { (element, body) ->
                if (element == null) {
                    return@forEach
                }

                if (body == null) {
                    // Only entries whose body is still null get a new body, and elements that
                    // already have one keep it.
                    this[element] = createBody(world, element)
                }
            }
        }
    }

    /**
     * The larger ratio is chosen so the background covers the whole view. For a 1000x2000 view and
     * a 500x500 image, the ratios are 2 and 4, so the scale is 4. offsetX is -(2000 - 1000) / 2 /
     * 4 = -125 and offsetY is 0, which centres the cropped part. Without a background, the
     * previous values stay.
     */
    fun updateScale() {
        background?.also { background ->
            val widthScale = viewWidth.toFloat().div(background.intrinsicWidth)
            val heightScale = viewHeight.toFloat().div(background.intrinsicHeight)
            val finalScale = if (widthScale > heightScale) widthScale else heightScale
            val finalOffsetX = -(background.intrinsicWidth * finalScale - viewWidth).div(2f).div(finalScale)
            val finalOffsetY = -(background.intrinsicHeight * finalScale - viewHeight).div(2f).div(finalScale)
            scale = finalScale
            offsetX = finalOffsetX
            offsetY = finalOffsetY
        }
    }

    fun createBody(world: World, element: DrawableElement): Body {
        val bodyDef = BodyDef()
        bodyDef.type = BodyType.DYNAMIC
        // Every body starts at the view centre in world units (the 50 matches SCALE). For a
        // 1000x2000 view, that is (10, 20).
        bodyDef.position.set(viewWidth.div(2f) / 50f, viewHeight.div(2f) / 50f)

        val shape: Shape
        val drawable = element.drawable
        if (element.circle) {
            shape = CircleShape().also {
                // The circle radius comes from the width only. A box uses half of each side as its
                // half-extents, so the body matches the drawable's pixel size divided by SCALE.
                it.m_radius = drawable.intrinsicWidth.div(2f) / SCALE
            }
        } else {
            shape = PolygonShape().also {
                it.setAsBox(drawable.intrinsicWidth.div(2f) / SCALE, drawable.intrinsicHeight.div(2f) / SCALE)
            }
        }

        val fixtureDef = FixtureDef().also {
            it.shape = shape
            it.friction = 0.3f
            it.restitution = 0.3f
            it.density = element.density
        }

        return world.createBody(bodyDef).also {
            it.createFixture(fixtureDef)
            // nextFloat returns values in [0, 1), so each body starts with a small velocity toward
            // positive x and y.
            val posX = Random.nextFloat()
            val posY = Random.nextFloat()
            it.linearVelocity = Vec2(posX, posY)
        }
    }

    override fun destroy() {
        // The callback is unregistered first, and only then set to null.
        listener?.also { listener ->
            listener.unregister()
            listener.callback = null
        }

        world?.also { world ->
            elements.apply {
                entries.forEach { (_, body) ->
                    if (body == null) {
                        return@forEach
                    }
                    world.destroyBody(body)
                }
            }
        }
        // With world null, draw stops rendering and invoke does nothing. viewWidth and viewHeight
        // keep their last values.
        world = null
        elements.clear()
        background = null
    }

    override fun start() {
        listener?.also { listener ->
            listener.callback = ImpulseReference(this)
            listener.register()
        }
    }

    override fun stop() {
        listener?.also { listener ->
            listener.unregister()
            listener.callback = null
        }
    }

    private companion object {
        // pixels per physics-world unit
        const val SCALE = 50f
        /**
         * The downward acceleration is in world units per second squared.
         */
        const val GRAVITY = 10f
        // half thickness of the boundary walls, in world units
        const val PIXELS = 1f
        const val CALCULATION_RATIO = 3.14f
    }
}
