package app.model

/**
 * Logger instance handed to [ValidValue].
 */
object Holder
