/*
 * Contract for turning an untyped model into a Coil Uri, or null when it cannot be mapped.
 */
package app.model2

import coil3.Uri
import coil3.request.Options

interface ModelLoader<in T, V : Any> {
    fun load(model: Any, options: Options): Uri?
}
