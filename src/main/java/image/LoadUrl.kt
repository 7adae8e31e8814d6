package image

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** Starts loading the image at [url]; a null url loads nothing and shows the placeholder. */
fun RequestManager.loadUrl(url: String?): RequestBuilder<Drawable> = load(url)
