/*
 * Maps an integer resource id to an android.resource Uri in the calling package, returning null
 * when the id names no existing resource.
 */
package app.model2

import android.content.res.Resources
import coil3.Uri
import coil3.toUri
import coil3.request.Options

class ResourceLoader : ModelLoader<Int, Uri> {
    override fun load(model: Any, options: Options): Uri? {
        val context = options.context
        // Any Number is accepted and truncated by toInt; a non-numeric model throws
        // ClassCastException.
        val resId = (model as Number).toInt()
        try {
            // only ids that name an existing resource are mapped
            context.getResources().getResourceEntryName(resId) ?: return null
        } catch (exception: Resources.NotFoundException) {
            return null
        }
        // The Uri carries the numeric id, not the entry name, e.g. id 42 ends in "/42".
        return ("android.resource://" + context.getPackageName() + "/" + resId).toUri()
    }
}
