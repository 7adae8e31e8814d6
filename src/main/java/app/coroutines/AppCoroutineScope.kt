package app.coroutines

/** The app-wide coroutine scope, under the name these callers import. */
typealias AppCoroutineScope = common.AppCoroutineScope
