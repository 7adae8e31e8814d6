package app.render3

import androidx.collection.ArrayMap
import app.prironix.SceneListener
import com.tallatro.jbox2d.model.BitmapElement
import graphics.Transform
import javax.microedition.khronos.opengles.GL10
import kotlin.random.Random

/**
 * Describes physics elements and allows performing physics simulation against them.
 * Passes updates to the base class for rendering to the window.
 */
class PhysicsRenderer(
    val listener: SceneListener? = null,
) : GlBaseRenderer() {

    private companion object

    var world: gl0.m_2? = null
    /**
     * A null value marks an element whose body waits for the world to exist. Guard with
     * synchronized(bodies).
     */
    val bodies = ArrayMap<BitmapElement, gl0.a_2?>()

    override fun getPose(element: BitmapElement): Transform =
        // Attempt to get the physics body position and rotation for this bitmap element
        synchronized(bodies) {
            bodies[element]?.let { body ->
                // Extract the raw position and convert to pixels from the physics engine's meter scale
                val pos = body.d.a
                // This must match the 50 used in createBody and onSurfaceChanged. For example, a
                // body at (10, 8) m sits at (500, 400) px.
                val pixelsPerMeter = 50f
                val centerX = pos.a * pixelsPerMeter
                val centerY = pos.b * pixelsPerMeter

                // Convert pixel position to normalized screen coordinates in range [-1.0, +1.0]
                val normalizedx = (centerX - element.width / 2f) / (viewWidth - element.width) * 2 - 1f
                // The center is mapped over the range where the element stays fully visible, then
                // to -1..1. For example, view width 1000, width 200 and centerX 100 give -1. y is
                // negated because screen y grows downward.
                val normalizedy = (centerY - element.height / 2f) / (viewHeight - element.height) * -2 + 1f

                // Convert the body's angle from radians to degrees
                val rotation = (body.f.e / 3.14f * 180f) % 360

                // The modulo keeps degrees within (-360, 360).
                Transform(normalizedx, normalizedy, rotation)
            } ?: Transform(0f, 0f, 0f)
        }

    /**
     * The two locks are taken one after the other, never nested.
     */
    fun clearBodies() {
        synchronized(elements) {
            elements.forEach { it.recycle() }
            elements.clear()
        }

        synchronized(bodies) {
            // Destroy all physics bodies
            world?.let {
                bodies.values.forEach { value ->
                    if (value == null) return@forEach
                    // Without a world, the stored bodies are only dropped from the map.
                    it.c(value)
                }
            }
            bodies.clear()
        }
    }

    // Centralized physics body creation logic that can be reused
    fun createBody(world: gl0.m_2, element: BitmapElement): gl0.a_2 {
        val pixelsPerMeter = 50f

        // The sizes are converted to meters. For example, a width of 100 px gives a circle radius
        // of 1 m.
        val shape = if (element.circle)
            el0.b_2().apply {
                b = element.width / 2f / pixelsPerMeter
            }
        else
            el0.e_2().apply {
                e(
                    element.width / 2f / pixelsPerMeter,
                    element.height / 2f / pixelsPerMeter
                )
            }

        val fixtureDef = gl0.g_2().apply {
            this.a = shape
            this.b = 0.3f
            this.c = 0.3f
            this.d = element.density
        }

        val bodyDef = gl0.b_2().apply {
            this.a = gl0.c_2.DYNAMIC
            // Every body spawns at the view center. For example, a 1000x2000 view gives (10, 20)
            // m.
            this.b.a = (viewWidth / 2f) / pixelsPerMeter
            this.b.b = (viewHeight / 2f) / pixelsPerMeter
        }

        return world.b(bodyDef).apply {
            c(fixtureDef)

            // random initial velocity
            val xAxis = Random.nextFloat()
            // nextFloat is in [0, 1), so the initial velocity never points left or up.
            val yAxis = Random.nextFloat()
            f(fl0.j_2(xAxis, yAxis))
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {

        // Repeated calls with the same size do nothing. The borders keep the size of the first
        // call, since world is then non-null.
        if (viewWidth == width && viewHeight == height) return

        super.onSurfaceChanged(gl, width, height)

        // Initialize the physics world if it hasn't been initialized yet
        if (world == null) {
            // Positive y gravity matches screen coordinates, where y grows downward.
            world = gl0.m_2(fl0.j_2(0f, 10f))

            // must be the same as the factor used when creating bodies
            val pixelsPerMeter = 50f

            // Static bodies for the screen borders
            val bodyDef = gl0.b_2().apply { this.a = gl0.c_2.STATIC }

            // Create ground shape and fixture definition
            val groundShape = el0.e_2()
            groundShape.e(viewWidth / pixelsPerMeter, 1f)

            val groundFixtureDef = gl0.g_2().apply {
                this.a = groundShape
                this.d = 0.5f
                this.b = 0.3f
                this.c = 0.5f
            }

            // Position the top border
            bodyDef.b.a = 0f
            // The top border sits 1 m above the view and the bottom one 1 m below it. For example,
            // a height of 2000 gives 41 m.
            bodyDef.b.b = -1f

            // Create the top border with the ground fixture
            world?.let { world ->
                world.b(bodyDef).apply { c(groundFixtureDef) }

                // Position the bottom border
                bodyDef.b.a = 0f
                bodyDef.b.b = (viewHeight / pixelsPerMeter) + 1f
                world.b(bodyDef).apply { c(groundFixtureDef) }

                // Convert height to physics meters for the height of the screen
                val groundHeight = viewHeight / pixelsPerMeter

                // Create ground shape and fixture definition for vertical borders
                val verticalGroundShape = el0.e_2()
                verticalGroundShape.e(1f, groundHeight)

                val verticalGroundFixtureDef = gl0.g_2().apply {
                    this.a = verticalGroundShape
                    this.d = 0.5f
                    this.b = 0.3f
                    this.c = 0.5f
                }

                // Position the left border
                bodyDef.b.a = -1f
                bodyDef.b.b = groundHeight

                // Create the left border with the vertical fixture
                world.b(bodyDef).apply { c(verticalGroundFixtureDef) }

                // Position the right border
                bodyDef.b.a = (viewWidth / pixelsPerMeter) + 1f
                bodyDef.b.b = 0f

                // Create the right border with the vertical fixture
                world.b(bodyDef).apply { c(verticalGroundFixtureDef) }
            }
        }

        // Create bodies for elements that have none yet
        synchronized(bodies) {
            bodies.forEach { (element, body) ->
                if (body == null) {
                    // Elements added before the world existed get their bodies here.
                    bodies[element] = world?.let { createBody(it, element) }
                }
            }
        }
    }

    /**
     * The world is advanced before super.onDrawFrame, so getPose reads the bodies after this call.
     */
    override fun onDrawFrame(glUnused: GL10) {
        // advance the simulation one step
        world?.e()
        super.onDrawFrame(glUnused)
    }
}
