/*
 * Coordinates per-view animation jobs for ad elements and, in a second role, loads a native
 * library with a fallback that extracts it from an archive entry into the app's private lib
 * directory. The constructor picks the role: the three Any fields hold either a lifecycle scope,
 * dispatchers and a view-id-to-job map, or a loaded-name set, a naming helper and a library
 * finder. Every method casts the fields back, so animation methods need an instance from the first
 * constructor and library methods one from the second. Callers register a job for a view id first;
 * later run and end calls find it by that id.
 */
package app.nativelib

import actions.ActionCallback
import actions.FullScreenErrorTask
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import app.ad.animation.AdPhaseParamsAnimationJob
import app.ad.animation.AdViewHideJob
import app.ad.animation.AnimationJob
import app.ad.animation.ElementEventJob
import app.ad.animation.ViewSettleJob
import app.ad.lifecycle.AdLifecycleScope
import app.ads.render.AdElement
import app.ads.render.AdElementLayouter
import app.ads.render.Dispatchers
import app.ads.render.TaskErrorHandler
import io.bidmachine.rendering.model.AnimationEventType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdAnimationHelper {

    /**
     * Typed Any so the same slots serve both constructors; here the first constructor stores an
     * AdLifecycleScope and the second a HashSet of loaded library names.
     */
    private val scope: Any
    private val dispatchers: Any
    private val registry: Any

    constructor(coroutineScope: AdLifecycleScope, coroutineDispatchers: Dispatchers) {
        this.scope = coroutineScope
        this.dispatchers = coroutineDispatchers
        // Keyed by view id, so registering again for the same id replaces the job, and views
        // sharing an id share one job.
        this.registry = ConcurrentHashMap<Int, AnimationJob>()
    }

    // Native library loading setup: loaded library names, file naming helper and library finder.
    constructor() {
        this.scope = HashSet<String>()
        this.dispatchers = StickerFragment()
        this.registry = KeyboardLayout()
    }

    /**
     * Runs an ElementEventJob for the element on the main-immediate dispatcher and hands its
     * result back to the suspended caller.
     */
    suspend fun awaitElementEvent(otherTarget: AdElement): Any? {
        return withContext((dispatchers as Dispatchers).getMainImmediateDispatcher()) {
            ElementEventJob( otherTarget)()
        }
    }

    /**
     * Returns at once; the job is launched on the main dispatcher in the lifecycle scope and gets
     * this helper so it can call back into it.
     */
    fun postAdEvent(
        adElement: AdElement,
        eventType: AnimationEventType,
        animationStart: FullScreenErrorTask? = null,
        animationEnd: ActionCallback? = null
    ) {
        (scope as AdLifecycleScope).launch((dispatchers as Dispatchers).getMainDispatcher()) {
            AdViewHideJob(this@AdAnimationHelper, adElement,  eventType,  animationStart,  animationEnd)()
        }
    }

    suspend fun runViewAnimation(
        view: View,
        event: AnimationEventType,
        forceInvoke: Boolean,
        settlePosition: Boolean,
        animationStartAction: Runnable?,
        animationEndAction: Runnable?
    ) {
        val animation = (registry as ConcurrentHashMap<Int, AnimationJob>)[view.id]
        // A view with no registered job is not an error: both actions run at once, start before
        // end, so the caller's completion logic still happens.
        if (animation == null) {
            animationStartAction?.run()
            animationEndAction?.run()
        } else {
            if (settlePosition) {
                withContext((dispatchers as Dispatchers).getMainImmediateDispatcher()){
                    ViewSettleJob(view)()
                }
            }
            // Unlike endViewAnimation, no prepare call comes first, and forceInvoke is passed
            // through.
            animation.run(view, event, animationStartAction, animationEndAction, forceInvoke)
        }
    }

    suspend fun registerAnimation(
        view: View,
        animation: AnimationJob,
        event: AnimationEventType,
        settlePosition: Boolean
    ) {
        (registry as ConcurrentHashMap<Int, AnimationJob>)[view.id] = animation
        // The job is stored before settling and prepare, so a lookup for this id can find it while
        // those steps are still running.
        if (settlePosition) {
            withContext((dispatchers as Dispatchers).getMainImmediateDispatcher()){
                ViewSettleJob(view)()
            }

        }
        animation.prepare(view, event)
    }

    /**
     * Same launch pattern as postAdEvent but on the main-immediate dispatcher.
     */
    fun postPhaseEvent(adPhase: AdElementLayouter, eventType: AnimationEventType, action: TaskErrorHandler?) {
        (scope as AdLifecycleScope).launch((dispatchers as Dispatchers).getMainImmediateDispatcher()) {
            AdPhaseParamsAnimationJob(this@AdAnimationHelper,  adPhase,  eventType, action)()
        }

    }

    suspend fun endViewAnimation(view: View, event: AnimationEventType, settlePosition: Boolean, animationStartAction: Runnable?, animationEndAction: Runnable?) {
        val animation = (registry as ConcurrentHashMap<Int, AnimationJob>)[view.id]
        if (animation == null) {
            animationStartAction?.run()
            animationEndAction?.run()
        } else {
            if (settlePosition) {
                withContext((dispatchers as Dispatchers).getMainImmediateDispatcher()){
                    ViewSettleJob(view)()
                }

            }
            // Prepares again with the given event, then runs with forceInvoke fixed to false.
            animation.prepare(view, event)
            animation.run(view, event, animationStartAction, animationEndAction, false)
        }
    }


    fun libraryFile(context: Context, libName: String): File {
        val fileName: String =(dispatchers as StickerFragment).libraryFileName(libName)
        // getDir returns the app-private directory and creates it if absent.
        return File(context.getDir("lib", Context.MODE_PRIVATE), fileName)
    }
    fun loadNativeLibrary(context: Context, libName: String) {
        if ((scope as HashSet<String>).contains(libName)) {
            logFormat("%s already loaded previously!", libName)
            return
        }

        try {
            // On success the name is recorded and the method returns; an UnsatisfiedLinkError
            // falls through to the re-link path.
            System.loadLibrary(libName)
            (scope as HashSet<String>).add(libName)
            logFormat("%s (%s) was loaded normally!", libName, null)
            return
        } catch (e: UnsatisfiedLinkError) {
            logFormat("Loading the library normally failed: %s", Log.getStackTraceString(e))
            logFormat("%s (%s) was not loaded normally, re-linking...", libName, null)
        }

        val sourceFile = libraryFile(context, libName)
        // Extraction happens only when the target file is absent; an existing file is loaded as it
        // is.
        if (!sourceFile.exists()) {
            val libDir: File = context.getDir("lib", Context.MODE_PRIVATE)
            val oldSourceFile = libraryFile(context, libName)
            val libDirName = (dispatchers as StickerFragment).libraryFileName(libName)
            // Every file in the lib dir accepted by the filter built from the name is deleted,
            // except the target path itself, which oldSourceFile also points to.
            val oldLibDirNames = libDir.listFiles(BackgroundViewModel(libDirName))
            oldLibDirNames?.forEach { oldLibDirName ->
                if (oldLibDirName.absolutePath != oldSourceFile.absolutePath) {
                    oldLibDirName.delete()
                }
            }
            // Prefers SUPPORTED_ABIS; otherwise uses CPU_ABI plus CPU_ABI2 when that is non-empty.
            // For example, empty SUPPORTED_ABIS and an empty CPU_ABI2 give a one-element array.
            val supportedAbis = Build.SUPPORTED_ABIS
            val abis: Array<String> = if (supportedAbis.isNotEmpty()) {
                supportedAbis
            } else {
                Build.CPU_ABI2?.let {
                    if (it.isNotEmpty()) {
                        arrayOf(Build.CPU_ABI, it)
                    } else {
                        arrayOf(Build.CPU_ABI)
                    }
                } ?: arrayOf(Build.CPU_ABI)
            }
            val libname = (dispatchers as StickerFragment).libraryFileName(libName)
            // A null result throws before any file is written.
            val candidate = KeyboardLayout.findItem(context, abis, libname, this)
                ?: throw MissingLibraryException(libname)
            try {
                // Up to five extraction attempts
                for (tries in 0..4) {
                    val isSuccessful = extractEntry(sourceFile, candidate, libname)
                    if (isSuccessful) {
                        break
                    }
                }
            } finally {
                // The archive is closed whether extraction succeeded, failed five times or threw.
                closeZipFile(candidate)
            }
        }

        // Reached after the attempt loop even if no attempt returned true.
        val source = sourceFile.absolutePath
        System.load(source)
        (scope as HashSet<String>).add(libName)
        logFormat("%s (%s) was re-linked!", libName, null)
    }

    /**
     * Returns true only when the bytes copied equal the file's length on disk after the sync.
     */
    private fun extractEntry(qualifier: File, match: KeyboardLayout.KeyItem, libname: String): Boolean {
        logFormat("Found %s! Extracting...", libname)

        try {
            if (qualifier.exists() || qualifier.createNewFile()) {
                var lin: InputStream? = null
                var lout: FileOutputStream? = null
                try {
                    lin = match.zipFile.getInputStream(match.entry)
                    lout = FileOutputStream(qualifier)
                    val buffer = ByteArray(4096)
                    var totalBytes = 0L
                    var bytesRead: Int
                    while (lin.read(buffer).also { bytesRead = it } != -1) {
                        lout.write(buffer, 0, bytesRead)
                        totalBytes += bytesRead
                    }
                    lout.flush()
                    // Forces the written data to storage before the length is read for comparison.
                    lout.fd.sync()
                    val length = qualifier.length()
                    KeyboardLayout.closeQuietly(lin)
                    KeyboardLayout.closeQuietly(lout)
                    // Cleared so the finally block does not close the streams a second time.
                    lin = null
                    lout = null
                    // For example, 5096 bytes copied against a 4096-byte file gives false, and the
                    // caller's loop tries again.
                    if (totalBytes != length) {
                        return false
                    }
                    // Readable and executable for all users; setWritable(true) keeps write access
                    // to the owner only.
                    qualifier.setReadable(true, false)
                    qualifier.setExecutable(true, false)
                    qualifier.setWritable(true)
                    return true
                } catch (ignored: IOException) {
                } finally {
                    KeyboardLayout.closeQuietly(lin)
                    KeyboardLayout.closeQuietly(lout)
                }
            }
        } catch (ignored: IOException) {
        }

        // A failed createNewFile or any IOException, including from createNewFile itself, ends
        // here as false.
        return false
    }

    /**
     * Errors on close are swallowed so they cannot replace the outcome of the extraction loop.
     */
    private fun closeZipFile(item: KeyboardLayout.KeyItem) {
        try {
            item.zipFile.close()
        } catch (ignored: IOException) {
        }

    }
    fun logFormat(message: String, vararg args: Any?) {
        // Locale.US keeps the formatting the same whatever locale the device uses.
        String.format(Locale.US, message, *args)
    }

}
