package app.model2

import ha.w_2
import ha.x
import va.n_2
import java.io.File

class FileLoader : ModelLoader<File, w_2> {
    override fun load(model: Any, options: n_2): w_2 {
        // Only the path string is passed on; a non-File model throws ClassCastException.
        return x.a((model as File).path)
    }
}
