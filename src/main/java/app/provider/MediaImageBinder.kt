/*
 * Loads an item's low-quality image into this view asynchronously, through the app's singleton
 * Coil loader.
 */
package app.provider

import androidx.appcompat.widget.AppCompatImageView
import coil3.SingletonImageLoader
import coil3.asImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.lifecycle
import coil3.request.target
import com.bralerix.pellevex.data.model.MediaItem
import di3.AppImageLoader

fun AppCompatImageView.loadLowQualityImage(item: MediaItem) {
    val url = item.lowQualityMetaData?.url
    // With no URL, nothing is requested and the view keeps whatever it showed before.
    if(url.isNullOrEmpty()) return
    // If item.placeHolder is null, the request has neither a placeholder nor an error image.
    val placeHolder = item.placeHolder?.let { placeHolder ->
        placeHolder.asImage()
    }
    val imageLoader = SingletonImageLoader.get(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .crossfade(200)
        // The placeholder and the error image are the same one.
        .placeholder(placeHolder)
        .error(placeHolder)
        .lifecycle(AppImageLoader.cacheLazy.value?.lifecycleRegistry)
        .build()
    imageLoader.enqueue(request)
}
