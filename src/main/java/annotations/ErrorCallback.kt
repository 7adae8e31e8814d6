package annotations

/**
 * Marks a listener callback that reports a failed load or show.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ErrorCallback
