/*
 * Deferred producer indexed by kind whose branches do unrelated work. They format log and error
 * messages, inflate the native interstitial layout into a skip-button binding and launch the
 * wallpaper category fetch. Others open a local database helper or build a local content thumbnail
 * pipeline. Each branch casts source to the type it needs, so a wrong pairing throws
 * ClassCastException, and any kind above 10 formats source as an ad renderer error.
 */
package ads.admob

import android.database.sqlite.SQLiteOpenHelper
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import com.facebook.imagepipeline.producers.LocalContentUriFetchProducer
import com.facebook.imagepipeline.producers.LocalExifThumbnailProducer
import com.facebook.imagepipeline.producers.LocalContentUriThumbnailFetchProducer
import com.google.android.libraries.ads.mobile.sdk.common.AdInspectorError
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.Ej
import com.inmobi.media.Sk
import com.kk.valtara.config.AdUnit
import com.kk.valtara.jallevan.ad.nativeinter.JallevanNativeInterAdActivity
import com.kk.valtara.widget.SkipButtonView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.C
import android.viewbinding.base.ViewFinder
import app.ads.LogFormatter
import syreza.PriorityAdController
import app.ui.skip.SkipButtonBinding
import app.wallpaper.home.FetchWallpaperCategoriesCoroutine
import app.wallpaper.home.WallpaperHomeFragment
import diy.button.DiyButtonFragment
import java.io.File
import coroutines.CoroutineLauncher
import settings.SettingsResources
import database.LocalDatabaseConfig
import database.LocalDatabaseConfig.DatabaseErrorHandler
import database.LocalDatabaseConfig.DatabaseHelper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2 as AdError2
import pipeline.LocalThumbnailPipeline

class RetryListener(val source: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // A null error puts null for both the code and the message in the text instead of
            // throwing.
            0 -> "AdmobAdHelper NextGen openAdInspector: errorCode: ${(source as AdInspectorError?)?.a()}, message: ${source?.b()}"
            1 -> C.a(source as C)
            2 -> {
                // The layout is inflated without a parent, so its root must itself be a
                // FrameLayout for the cast below to succeed.
                val view = (source as JallevanNativeInterAdActivity).layoutInflater
                    .inflate(R.layout.activity_native_inter, null, false)
                // Both child views are required; a missing one throws NullPointerException naming
                // the resource before any binding is built.
                val adContainer = ViewFinder.findChildViewById(R.id.adContainer, view) as FrameLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.adContainer)))
                val skipButton = ViewFinder.findChildViewById(R.id.skipButton, view) as SkipButtonView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.skipButton)))
                SkipButtonBinding(view as FrameLayout, adContainer, skipButton)
            }
            3 -> {
                val fragment = source as WallpaperHomeFragment
                val vm = fragment.homeViewModel
                // Launches the category fetch against the fragment's view model scope and returns
                // Unit, because this branch has no value to give.
                CoroutineLauncher.launch(vm.viewModelScope, null, null, FetchWallpaperCategoriesCoroutine(vm, null), 3)
                Unit
            }
            4 -> { "Preloaded interstitial adUnit ${(source as AdUnit).value} is not available." }
            5 -> { Ej.b(source as Ej) }
            6 -> { Sk.d(source as Sk) }
            7 -> {
                val config = source as LocalDatabaseConfig
                val helper: SQLiteOpenHelper
                // The no-backup path applies only when a name is given; a null name goes to the
                // else branch.
                if (config.name != null && config.useNoBackupDirectory) {
                    // Place the database file in the no-backup directory
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    // For example, the name app.db resolves to the absolute path
                    // noBackupFilesDir/app.db, which is then passed to the helper as its name.
                    val absolutePath = File(noBackupFilesDir, config.name).absolutePath
                    helper = DatabaseHelper(config.context, absolutePath, DatabaseErrorHandler(), config.callback, config.allowDataLossOnRecovery)
                } else {
                    helper = DatabaseHelper(config.context, config.name, DatabaseErrorHandler(), config.callback, config.allowDataLossOnRecovery)
                }
                // Write-ahead logging is applied in both branches before the helper is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            8 -> { SettingsResources.forDiyButtonFragment(source as DiyButtonFragment) }
            // Message for the case where the load level wraps back to 0 after passing the maximum,
            // prefixed with the controller tag.
            9 -> { LogFormatter.concat(StringBuilder(), (source as PriorityAdController).tag, " startLoadNextLevel: --- load level reset to 0 (exceed max level) ---") }
            10 -> {
                val ctx = source as LocalThumbnailPipeline
                // Producer for fetching the full image from a content URI, reading on the
                // local-storage executor.
                val local = LocalContentUriFetchProducer(
                    ctx.requestConfig.executorSupplier.forLocalStorageRead(),
                    ctx.requestConfig.pooledByteBufferFactory,
                    ctx.requestConfig.contentResolver
                )
                // Two thumbnail producers follow, one for content URIs and one for EXIF; the EXIF
                // one runs on the thumbnail executor instead of the local-storage read executor.
                val vs = LocalContentUriThumbnailFetchProducer(ctx.requestConfig.executorSupplier.forLocalStorageRead(), ctx.requestConfig.pooledByteBufferFactory, ctx.requestConfig.contentResolver)
                val getFinalImageLinkedToThumbnail =
                    LocalExifThumbnailProducer(
                        ctx.requestConfig.executorSupplier.forThumbnailProducer(),
                        ctx.requestConfig.pooledByteBufferFactory,
                        ctx.requestConfig.contentResolver
                    )
                // The thumbnail producers are passed as an array alongside the full-image fetch
                // producer.
                ctx.toCachedSequenceWithThumbnails(local, arrayOf(vs, getFinalImageLinkedToThumbnail))
            }
            else -> "Callback - onError: ${source as AdError2}"
        }
    }
}
