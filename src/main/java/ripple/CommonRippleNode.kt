/*
 * Shares a limited set of pooled ripple views held by rippleHost among nodes and draws this node's
 * one. e() attaches a view, trying in order the one already mapped to this node, one freed into
 * rippleHost.c, a new one while the host's list is short, and otherwise the one at the host's
 * round-robin index, taken from its previous node. c() and d() detach it through fadeOutRipple.
 */
package ripple

import androidx.compose.runtime.mutableStateOf
import i0.n_2
import j1.m1_2
import kotlinx.coroutines.CoroutineScope
import ripple.g_2
import ripple.m_2
import ripple.o_2
import ripple.p_2
import s0.t1_2
import s0.w2_2

class CommonRippleNode(
    private val bounded: Boolean,
    private val radius: Float,
    private val color: t1_2<m1_2>,
    private val rippleAlpha: t1_2<g_2>,
    private val rippleHost: m_2,
) : p_2(rippleAlpha, bounded), w2_2 {

    private val currentRipple = mutableStateOf<o_2?>(null)
    private val enabled = mutableStateOf(true)
    private var size = i1.j_2.b
    /**
     * Stays -1 until the first draw, and e() passes whatever value it holds.
     */
    private var radiusPx = -1
    // flips the observed state so that the ripple gets drawn again
    private val invalidateCallback = { enabled.value = !enabled.value }

    override fun y1.m_2.a() {
        val drawScope = this.a
        size = drawScope.j()
        // A NaN radius means the radius is derived from the bounds; otherwise the given radius is
        // converted to whole pixels.
        radiusPx = if (radius.isNaN()) bj0.c_2.b(r0.l_2.a(this, bounded, drawScope.j())) else drawScope.roundToPx_0680j_4(radius)
        val colorValue = color.value.a
        val alphaValue = rippleAlpha.value.d

        J()
        f(this, radius, colorValue)
        val canvas = drawScope.b.a()
        // read so that a change of this state triggers a redraw
        val isRippleEnabled = enabled.value
        currentRipple.value?.apply {
            e(radiusPx, size, alphaValue, colorValue)
            draw(j1.w_2.a(canvas))
        }
    }

    override fun b() {}

    override fun c() {
        fadeOutRipple()
    }
    
    override fun d() {
        fadeOutRipple()
    }

    override fun e(interaction: n_2, scope: CoroutineScope) {
        val layoutConfig = rippleHost.d
        var pooledRipple = layoutConfig.a[this]
        if (pooledRipple == null) {
            pooledRipple = rippleHost.c.removeFirstOrNull()
            val ripplePool = layoutConfig.b
            if (pooledRipple == null) {
                // An index past the last entry means the host list is not yet full, so a new view
                // is created and appended.
                if (rippleHost.e > rippleHost.b.lastIndex) {
                    pooledRipple = o_2(rippleHost.getContext())
                    rippleHost.addView(pooledRipple)
                    rippleHost.b.add(pooledRipple)
                } else {
                    pooledRipple = rippleHost.b[rippleHost.e]
                    val oldNode = ripplePool[pooledRipple]
                    if (oldNode != null) {
                        // The previous owner stops drawing the view, and both map entries for it
                        // are dropped before reassignment.
                        oldNode.currentRipple.value = null
                        layoutConfig.a[oldNode]?.let { old -> ripplePool.remove(old) }
                        layoutConfig.a.remove(oldNode)
                        pooledRipple.c()
                    }
                }
                // Wraps the round-robin index; with rippleHost.a at 3 it runs 0, 1, 2, 0.
                if (rippleHost.e < rippleHost.a - 1) {
                    rippleHost.e++
                } else {
                    rippleHost.e = 0
                }
            }
            layoutConfig.a[this] = pooledRipple
            ripplePool[pooledRipple] = this
        }
        pooledRipple.b(interaction, bounded, size, radiusPx, color.value.a, rippleAlpha.value.d, invalidateCallback)
        currentRipple.value = pooledRipple
    }

    override fun g(interaction: n_2) {
        currentRipple.value?.d()
    }

    private fun fadeOutRipple() {
        currentRipple.value = null
        val layoutConfig = rippleHost.d
        val ripple = layoutConfig.a[this]
        if (ripple != null) {
            ripple.c()
            layoutConfig.b.remove(ripple)
            layoutConfig.a.remove(this)
            // Freed views are reused first by e().
            rippleHost.c.add(ripple)
        }
    }
}
