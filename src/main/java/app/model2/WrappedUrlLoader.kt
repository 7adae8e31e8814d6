package app.model2

import ha.w_2
import ha.x
import rk0.d0_2
import va.n_2

class WrappedUrlLoader : ModelLoader<d0_2, w_2> {
    override fun load(model: Any, options: n_2): w_2 {
        // The value of a.D() is passed on; a model that is not d0_2 throws ClassCastException.
        val dataFetcher = x.a((model as d0_2).a.D())
        return dataFetcher
    }
}
