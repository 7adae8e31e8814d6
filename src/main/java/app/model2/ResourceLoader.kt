package app.model2

import android.content.res.Resources
import ha.w_2
import ha.x
import va.n_2

class ResourceLoader : ModelLoader<Int, w_2> {
    override fun load(model: Any, options: n_2): w_2? {
        val context = options.a
        // Cast through Number, so any numeric model is accepted, not only Int.
        val resId = (model as Number).toInt()
        try {
            // only ids that name an existing resource are mapped
            context.getResources().getResourceEntryName(resId) ?: return null
        } catch (exception: Resources.NotFoundException) {
            return null
        }
        // The URI uses the numeric id, not the entry name.
        return x.e("android.resource://" + context.getPackageName() + "/" + resId)
    }
}
