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
     * lazy gives concurrent first callers the same instance. Named apart from the getters below, whose
     * JVM names the delegated properties' own getters would take.
     */
    private val mainLazy by lazy(mainProvider)
    private val mainImmediateLazy by lazy(mainImmediateProvider)
    private val ioLazy by lazy(ioProvider)
    private val defaultLazy by lazy(defaultProvider)

    fun getMainDispatcher(): CoroutineDispatcher = mainLazy

    fun getMainImmediateDispatcher(): CoroutineDispatcher = mainImmediateLazy

    fun getIoDispatcher(): CoroutineDispatcher = ioLazy

    fun getDefaultDispatcher(): CoroutineDispatcher = defaultLazy

    companion object {
        val INSTANCE = Dispatchers(
            mainProvider = { kotlinx.coroutines.Dispatchers.Main },
            mainImmediateProvider = { kotlinx.coroutines.Dispatchers.Main.immediate },
            ioProvider = { kotlinx.coroutines.Dispatchers.IO },
            defaultProvider = { kotlinx.coroutines.Dispatchers.Default },
        )
    }
}
