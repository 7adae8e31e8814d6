package app.ads.render

import jj0.b1_2
import jj0.g0_2
import oj0.s
import qj0.b_2

internal class Dispatchers(
    private val mainProvider: () -> g0_2,
    private val mainImmediateProvider: () -> g0_2,
    private val ioProvider: () -> g0_2,
    private val defaultProvider: () -> g0_2,
) {

    /**
     * Each provider runs only on first request and its result is cached. The default synchronized
     * lazy gives concurrent first callers the same instance.
     */
    private val mainDispatcher by lazy(mainProvider)
    private val mainImmediateDispatcher by lazy(mainImmediateProvider)
    private val ioDispatcher by lazy(ioProvider)
    private val defaultDispatcher by lazy(defaultProvider)

    fun getMainDispatcher(): g0_2 = mainDispatcher

    fun getMainImmediateDispatcher(): g0_2 = mainImmediateDispatcher

    fun getIoDispatcher(): g0_2 = ioDispatcher

    fun getDefaultDispatcher(): g0_2 = defaultDispatcher

    companion object {
        val INSTANCE = Dispatchers(
            mainProvider = { s.a },
            mainImmediateProvider = { s.a.X() },
            ioProvider = { b_2.d },
            defaultProvider = { b1_2.a },
        )
    }
}
