package app.provider

import androidx.appcompat.widget.AppCompatImageView
import app.ui.callbacks2.AlleDorEditCallback
import com.bralerix.pellevex.data.model.MediaItem
import di3.ImageLoaderInitGuard

fun AppCompatImageView.loadLowQualityImage(item: MediaItem) {
    val url = item.lowQualityMetaData?.url
    // Without a low-quality URL nothing is loaded and the view stays as it is.
    if(url.isNullOrEmpty()) return
    val placeHolder = item.placeHolder?.let { placeHolder ->
        ha.a_2(placeHolder)
    }
    val imageLoader = ha.t_2.a(context)
    val request = va.f_2.a_2(context).apply {
        c = url
        d = xa.b_2(this@loadLowQualityImage)
        b().b(va.h_2.a, za.b_2.a_2(200, 2))
        // f and g get separate callbacks built from the same placeholder.
        f = AlleDorEditCallback(placeHolder, 5)
        g = AlleDorEditCallback(placeHolder, 5)
        // Passes null while cacheLazy holds no value.
        b().b(va.h_2.e, ImageLoaderInitGuard.cacheLazy.value?.lifecycleRegistry)
    }.a()
    imageLoader.c(request)
}
