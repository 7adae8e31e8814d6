/*
 * Assembles a record for a template by starting the background download and every layer download
 * concurrently in the caller's scope, then awaiting them all and keeping only the layers that
 * loaded.
 */
package com.bralerix.ui.maker

import android.graphics.RectF
import com.bralerix.ui.maker.data.InsStoryTemplate
import graphics.bitmap.Layer2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.bootstrap.AppContextHolder

class BuildTemplateRecordTask (val template: InsStoryTemplate, private val cropRect : RectF) {
    suspend fun build(scope : CoroutineScope) : InsStoryRecord {
        val context = AppContextHolder.instance.getContext()

        // Started before the layer tasks so the background download overlaps with them instead of
        // running first.
        val backgroundTask = scope.async { BackgroundBitmapTask(template, context, cropRect).run() }

        val layerTaskList = mutableListOf<Deferred<Layer2?>>()
        template.layers?.let {
            for (layer in it) {
                // Null entries in the template's layer list are skipped without starting a task.
                layer?.let { l ->
                    val task = scope.async { LayerBitmapTask(l, context, cropRect).run() }
                    layerTaskList.add(task)
                }
            }
        }

        val background = backgroundTask.await()
        val layers = layerTaskList.awaitAll()

        // awaitAll returns results in start order, so the surviving layers keep the template's
        // order.
        return InsStoryRecord(background, layers.filterNotNullTo(ArrayList()))
    }


}
