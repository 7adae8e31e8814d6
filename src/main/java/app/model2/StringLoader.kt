package app.model2

import ha.w_2
import ha.x
import va.n_2

class StringLoader : ModelLoader<String, w_2> {
    override fun load(model: Any, options: n_2): w_2? {
        // The string is passed through unchanged; a non-String model throws ClassCastException.
        return x.e(model as String)
    }
}
