package app.model2

import ha.w_2
import va.n_2

/**
 * Each implementation casts model to its own T, so a model of another type throws
 * ClassCastException; null means no result.
 */
interface ModelLoader<in T, V : Any> {
    fun load(model: Any, options: n_2): w_2?
}
