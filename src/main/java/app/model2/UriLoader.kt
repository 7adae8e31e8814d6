/*
 * Converts an Android platform Uri into a Coil Uri by passing it through its string form.
 */
package app.model2


import coil3.Uri
import coil3.toUri
import coil3.request.Options

class UriLoader : ModelLoader<android.net.Uri, Uri> {
    override fun load(model: Any, options: Options): Uri {
        return (model as android.net.Uri).toString().toUri()
    }
}
