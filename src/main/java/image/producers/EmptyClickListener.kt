package image.producers

/**
 * The click listener that swallows clicks (so they don't reach the views below) stands in
 * ads.inner.listeners as NoOpClickListener; the screens here use it under this name.
 */
typealias EmptyClickListener = ads.inner.listeners.NoOpClickListener
