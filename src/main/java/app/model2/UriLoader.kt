package app.model2

import android.net.Uri
import ha.w_2
import ha.x
import va.n_2

class UriLoader : ModelLoader<Uri, w_2> {
    override fun load(model: Any, options: n_2): w_2 {
        // The Uri is passed on as its string form; a non-Uri model throws ClassCastException.
        return x.e((model as Uri).toString())
    }
}
