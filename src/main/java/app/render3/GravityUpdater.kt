package app.render3

class GravityUpdater(
    private val renderer: PhysicsRenderer,
) : (Float, Float) -> Unit {

    override fun invoke(x: Float, y: Float) {
        renderer.world
            ?.e
            ?.let {
                // Point gravity along the sign of each axis

                // update world
                it.a = if (x > 0f) 10f else -10f
                // Only the sign of each input sets world gravity: above 0 gives 10, while zero or
                // below gives -10.
                it.b = if (y > 0f) 10f else -10f

                // push every body with the raw input at its position
                val gravity = fl0.j_2(
                    x,
                    y,
                )

                synchronized(renderer.bodies) {
                    renderer.bodies.values.forEach { value ->
                        if (value == null) return@forEach

                        // Every non-null body also receives the raw (x, y) at its own position
                        // value.d.a.
                        value.b(
                            gravity,
                            value.d.a,
                        )
                    }
                }
            }
    }
}
