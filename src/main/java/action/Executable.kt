package action

/**
 * Runs with one value; WallpaperSetResultListener hands the model name on through it.
 */
interface Executable {
    fun execute(model: Any?)
}
