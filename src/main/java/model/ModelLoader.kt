package model

import java.io.File

/**
 * Loading of a model file: once the file is on disk it is handed to a [Callback], which reads it
 * (ResourceCallbackWrapper reads a rule model from it).
 */
interface ModelLoader {

    fun interface Callback {
        fun loadModel(file: File)
    }
}
