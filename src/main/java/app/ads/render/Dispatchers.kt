package app.ads.render

import kotlinx.coroutines.CoroutineDispatcher

class Dispatchers(
    private val mainProvider: () -> CoroutineDispatcher,
    private val mainImmediateProvider: () -> CoroutineDispatcher,
    private val ioProvider: () -> CoroutineDispatcher,
    private val defaultProvider: () -> CoroutineDispatcher,
) {

    /**
     * Each provider runs only on first request and its result is cached. The default synchronized
     * lazy gives concurrent first callers the same instance.
     */
    private val mainDispatcher by lazy(mainProvider)
    private val mainImmediateDispatcher by lazy(mainImmediateProvider)
    private val ioDispatcher by lazy(ioProvider)
    private val defaultDispatcher by lazy(defaultProvider)

    fun getMainDispatcher(): CoroutineDispatcher = mainDispatcher

    fun getMainImmediateDispatcher(): CoroutineDispatcher = mainImmediateDispatcher

    fun getIoDispatcher(): CoroutineDispatcher = ioDispatcher

    fun getDefaultDispatcher(): CoroutineDispatcher = defaultDispatcher

    companion object {
        val INSTANCE = Dispatchers(
            mainProvider = { kotlinx.coroutines.Dispatchers.Main },
            mainImmediateProvider = { kotlinx.coroutines.Dispatchers.Main.immediate },
            ioProvider = { kotlinx.coroutines.Dispatchers.IO },
            defaultProvider = { kotlinx.coroutines.Dispatchers.Default },
        )
    }
}
