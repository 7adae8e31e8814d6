package app.model2

import coil3.Uri
import coil3.toUri
import okio.Path
import coil3.request.Options

class WrappedUrlLoader : ModelLoader<Path, Uri> {
    override fun load(model: Any, options: Options): Uri {
        // The path's string form is passed on; a model that is not a Path throws ClassCastException.
        val dataFetcher = (model as Path).toString().toUri()
        return dataFetcher
    }
}
