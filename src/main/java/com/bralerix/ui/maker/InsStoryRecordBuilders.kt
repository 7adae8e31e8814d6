package com.bralerix.ui.maker

import android.graphics.RectF
import com.bralerix.ui.maker.data.InsStoryTemplate
import kotlinx.coroutines.coroutineScope

/** A record holding only the background downloaded from [url] (empty when that fails). */
suspend fun InsStoryRecord.Companion.buildBgRecord(url: String, cropRect: RectF): InsStoryRecord =
    BackgroundLayerTask(url, cropRect).run()

/** The template's background and layers, downloaded side by side. */
suspend fun InsStoryRecord.Companion.buildTemplateRecord(template: InsStoryTemplate, cropRect: RectF): InsStoryRecord =
    coroutineScope { BuildTemplateRecordTask(template, cropRect).build(this) }
