package com.bralerix.selledor.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.service.wallpaper.WallpaperService
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import com.bralerix.utils.app.PrefUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selledor.AttachCoroutine
import selledor.AutoChangeSettings

/**
 * The auto-changing live wallpaper: shows the current item of the user's wallpaper set
 * (AutoChangeSettings.userSetting) and moves to the next one when the rotation alarm fires, on
 * unlocking the phone or on a double tap, as the user's setting allows.
 */
class AutoChangeWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = AutoChangeEngine()

    inner class AutoChangeEngine : Engine(), AutoChangeSettings.Callback {

        private val scope = MainScope()
        private var loadJob: Job? = null
        private var bitmap: Bitmap? = null

        private val gestureDetector = GestureDetector(
            this@AutoChangeWallpaperService,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (AutoChangeSettings.userSetting?.setting?.doubleTapEnable != true) return false
                    showNext()
                    return true
                }
            }
        )

        private val unlockReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (AutoChangeSettings.userSetting?.setting?.phoneUnlockEnable == true) {
                    showNext()
                }
            }
        }
        private var unlockRegistered = false

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            setTouchEventsEnabled(true)
            AutoChangeSettings.listeners.add(this)
            if (!isPreview) {
                registerReceiver(unlockReceiver, IntentFilter(Intent.ACTION_USER_PRESENT))
                unlockRegistered = true
            }
            scope.launch {
                if (AutoChangeSettings.userSetting == null) {
                    AttachCoroutine.run()
                    AutoChangeSettings.currentIndex = PrefUtils.getInt("pref_auto_wall_index", 0)
                }
                loadCurrent()
                if (!isPreview) AutoChangeSettings.startAlarm(false)
            }
        }

        override fun onDestroy() {
            AutoChangeSettings.listeners.remove(this)
            if (unlockRegistered) {
                unregisterReceiver(unlockReceiver)
                unlockRegistered = false
            }
            scope.cancel()
            super.onDestroy()
        }

        /** The set, its order or the index changed: show the current item. */
        override fun onChange() {
            scope.launch { loadCurrent() }
        }

        override fun onTouchEvent(event: MotionEvent) {
            gestureDetector.onTouchEvent(event)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            draw()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) draw()
        }

        private fun showNext() {
            AutoChangeSettings.nextIndex()
            PrefUtils.putInt("pref_auto_wall_index", AutoChangeSettings.currentIndex)
            AutoChangeSettings.notifyListeners()
        }

        private fun loadCurrent() {
            val items = AutoChangeSettings.userSetting?.wallContent?.list ?: return
            val url = items.getOrNull(AutoChangeSettings.currentIndex)?.url ?: return
            loadJob?.cancel()
            loadJob = scope.launch {
                val frame = surfaceHolder.surfaceFrame
                val loaded = withContext(Dispatchers.IO) {
                    try {
                        Glide.with(applicationContext).asBitmap().load(url)
                            .submit(frame.width().coerceAtLeast(1), frame.height().coerceAtLeast(1)).get()
                    } catch (e: Exception) {
                        null
                    }
                }
                if (loaded != null) {
                    bitmap = loaded
                    draw()
                }
            }
        }

        /** Draws the current image centre-cropped over the whole surface. */
        private fun draw() {
            val holder = surfaceHolder ?: return
            val canvas = try {
                holder.lockCanvas()
            } catch (e: Exception) {
                null
            } ?: return
            try {
                canvas.drawColor(Color.BLACK)
                val image = bitmap
                if (image != null && image.width > 0 && image.height > 0) {
                    val scale = maxOf(canvas.width.toFloat() / image.width, canvas.height.toFloat() / image.height)
                    val matrix = Matrix().apply {
                        setScale(scale, scale)
                        postTranslate((canvas.width - image.width * scale) / 2f, (canvas.height - image.height * scale) / 2f)
                    }
                    canvas.drawBitmap(image, matrix, null)
                }
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}
