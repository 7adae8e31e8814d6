package media.player

import android.net.Uri
import app.dispatch.Dispatcher
import app.tasks.Callback
import app.threading.CancelHelper
import io.bidmachine.rendering.model.Error
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import render.VideoRenderer

/**
 * Base class for [Player] implementations.
 */
internal abstract class AbstractPlayer(
) : Player {
    var listener: VideoRenderer.Listener? = null

    protected var uri: Uri? = null
    protected var savedPosition: Long = 0
    @Volatile protected var muted: Boolean = false
    @Volatile protected var ready: Boolean = false
    /**
     * The value -1 means unknown. The tracker skips quartile checks until it is positive.
     */
    protected var duration: Long = -1

    protected val progressTracker = ProgressTracker()
    protected val started = AtomicBoolean(false)
    private val resumeRequested = AtomicBoolean(false)
    protected val completed = AtomicBoolean(false)
    /**
     * Starting at -1 means the first real position always differs and gets reported.
     */
    protected val lastReportedProgress = AtomicLong(-1)

    override fun destroy() {
        listener = null
        progressTracker.stop()
    }

    protected fun reportError(error: Error) {
        if (completed.get()) return
        listener?.showError(this, error)
    }

    override fun prepare() {
        transaction {
            completed.set(false)
            progressTracker.quartileIndex.set(0)
            // onPrepared sees this flag and resumes at savedPosition exactly once.
            resumeRequested.set(true)
            startPlayback(
                resume = false,
                position = 0L
            )
        }
    }

    /**
     * Start playback with resume and seek using safe methods
     */
    protected fun startPlayback(
        resume: Boolean,
        position: Long?
    ) {
        try {
            position?.let {
                savedPosition = it
            }
            when {
                resume -> {
                    position?.let {
                        safeSeekTo(it)
                    }
                    resumePlayback()
                }
                else -> {
                    initialize()
                    uri?.let {
                        prepareSource(it)
                    }
                    startPlayer()
                }
            }
        } catch (e: Exception) {
            val error = Error.create(e)
            // Once ready, a failure goes through onError, which completes playback. Before that it
            // is only shown via showError.
            if (ready) {
                onError(error)
            } else {
                reportError(error)
            }
        }
    }

    protected abstract fun initialize()
    protected abstract fun prepareSource(uri: Uri)
    protected abstract fun startPlayer()
    protected abstract fun getPosition(): Long
    protected abstract fun getDuration(): Long
    protected open fun beginPlay() {
        play()
    }
    protected open fun resumePlayback() {
        resume()
    }

    protected abstract fun play()
    protected abstract fun resume()

    protected open fun setVolume(volume: Float) {
        applyVolume(volume)
    }
    protected abstract fun applyVolume(volume: Float)
    protected abstract fun isPlaying(): Boolean
    protected abstract fun getVolume(): Float

    override fun skip() {
        if (!ready || completed.get()) return
        try {
            // Cleared so a later onPrepared does not resume where playback was.
            resumeRequested.set(false)
            beginPlay()
            savedPosition = getPosition()
        } catch (e: Exception) {
        }
        // Runs even if beginPlay failed, so skip always jumps to the end.
        safeSeekTo(duration)
        if (!completed.get()) {
            listener?.onSkip(this)
        }
    }

    fun pause() {
        if (!completed.get()) {
            listener?.onPause(this)
        }
        progressTracker.stop()
    }

    override fun mute(viewId: Int?) {
        safeSetVolume(0f)
    }

    override fun unmute(viewId: Int?) {
        safeSetVolume(1f)
    }

    protected fun sendMuteEvent(mute: Boolean) {
        if (completed.get()) return
        listener?.onMuteToggle(this, mute)
    }

    fun onPrepared() {
        safeGetDuration()?.let { duration = it }
        // compareAndSet makes the resume and the onPrepared callback fire at most once each, even
        // if preparation is reported again.
        if (resumeRequested.compareAndSet(true, false)) {
            startPlayback(resume = true, position = savedPosition)
        }
        if (started.compareAndSet(false, true)) {
            listener?.onPrepared(this)
        }
    }

    fun onResume() {
        if (!completed.get()) {
            listener?.onResume(this)
        }
        if (completed.get()) return
        progressTracker.start()
    }

    fun onVolumeChanged(volume: Float) {
        when {
            // A mute event is sent only on a change between zero and non-zero volume, not for
            // every volume change.
            volume == 0f && !muted -> {
                muted = true
                sendMuteEvent(true)
            }
            volume != 0f && muted -> {
                muted = false
                sendMuteEvent(false)
            }
        }
        if (!completed.get()) {
            listener?.onVolume(this, volume)
        }
    }

    fun onError(error: Error) {
        if (completed.get()) return
        listener?.onError(this, error)
        complete()
    }

    protected fun reportProgress(position: Long?) {
        if (position == null) {
            return
        }
        // getAndSet drops repeats, so an unchanged position does not report again.
        val previous = lastReportedProgress.getAndSet(position)
        if (previous != position && !completed.get()) {
            listener?.onProgressChanged(this, duration, position)
        }
    }

    private fun complete() {
        // onCompleted fires at most once, however many paths reach it.
        if (completed.compareAndSet(false, true)) {
            listener?.onCompleted(this)
        }
    }

    protected fun safeGetPosition(): Long? {
        return try {
            getPosition()
        } catch (e: Exception) {
            null
        }
    }

    protected fun safeGetDuration(): Long? {
        return try {
            getDuration()
        } catch (e: Exception) {
            null
        }
    }

    protected fun safeIsPlaying(): Boolean {
        return try {
            isPlaying()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Any exception becomes an onError call, which completes playback, and a null result.
     */
    protected fun <T> transaction(block: () -> T): T? {
        return try {
            block()
        } catch (e: Exception) {
            onError(Error.create(e))
            null
        }
    }

    protected fun safeSeekTo(position: Long) {
        try {
            seekTo(position)
        } catch (e: Exception) {
        }
    }

    protected fun safeSetVolume(volume: Float) {
        try {
            setVolume(volume)
        } catch (e: Exception) {
        }
    }

    protected abstract fun seekTo(position: Long)

    /**
     * Polls the playback position on the main thread handler and reports quartile and progress events.
     */
    protected inner class ProgressTracker : Callback {
        private val running = AtomicBoolean(false)
        val quartileIndex = AtomicInteger(0)
        private val intervalMillis: Int = 16 // ~60fps

        fun start() {
            // Stopping first clears any pending post, so two loops never run at once.
            stop()
            running.set(true)
            Dispatcher.post(this)
        }

        fun stop() {
            running.set(false)
            removeCallbacks()
        }

        override fun execute() {
            if (!running.get()) return
            val isPlaying = safeIsPlaying()
            if (isPlaying) {
                val position = safeGetPosition()
                if (position != null && duration > 0) {
                    val progress = position.toFloat() * 100f / duration
                    val index = quartileIndex.get()
                    when {
                        // The threshold is index × 25 − 1, so index 0 fires on the first playing
                        // tick. With duration 20000 and position 4900, progress is 24.5, which is
                        // above 24, so index 1 fires. Index 4 completes at over 99. The index
                        // advances at most one step per tick.
                        progress > index * 25f - 1f -> {
                            val isCompleted = completed.get()
                            when (index) {
                                0 -> if (!isCompleted) listener?.onStart(this@AbstractPlayer)
                                1 -> if (!isCompleted) listener?.onFirstQuartile(this@AbstractPlayer)
                                2 -> if (!isCompleted) listener?.onMidpoint(this@AbstractPlayer)
                                3 -> if (!isCompleted) listener?.onThirdQuartile(this@AbstractPlayer)
                                4 -> complete()
                            }
                            quartileIndex.incrementAndGet()
                        }
                    }
                }
            }
            reportProgress(safeGetPosition())
            scheduleNext()
        }

        private fun removeCallbacks() {
            // Marking the callback cancelled stops a run that is already queued.
            CancelHelper.setCancelled(this, true)
            Dispatcher.mainThread.getHandler().run {
                removeCallbacks(this@ProgressTracker)
            }
        }

        private fun scheduleNext() {
            // The cancel flag must be cleared before reposting, or the next run would be treated
            // as cancelled.
            CancelHelper.setCancelled(this, false)
            Dispatcher.mainThread.getHandler().run {
                postDelayed(
                    this@ProgressTracker,
                    TimeUnit.MILLISECONDS.toMillis(intervalMillis.toLong())
                )
            }
        }
    }

}
