/*
 * Turns a File model into a Coil Uri from its path; any other model throws ClassCastException.
 */
package app.model2

import coil3.Uri
import coil3.toUri
import coil3.request.Options
import java.io.File

class FileLoader : ModelLoader<File, Uri> {
    override fun load(model: Any, options: Options): Uri {
        return (model as File).path.toUri()
    }
}
