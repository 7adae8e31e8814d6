/*
 * Parses a String model directly into a Coil Uri; other model types throw ClassCastException.
 */
package app.model2

import coil3.Uri
import coil3.toUri
import coil3.request.Options

class StringLoader : ModelLoader<String, Uri> {
    override fun load(model: Any, options: Options): Uri? {
        return (model as String).toUri()
    }
}
