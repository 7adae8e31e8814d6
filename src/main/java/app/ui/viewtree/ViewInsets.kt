package app.ui.viewtree

/** The insets an [InsetsListener] receives, under the name some listeners use. */
typealias ViewInsets = WindowInsetsCompat
