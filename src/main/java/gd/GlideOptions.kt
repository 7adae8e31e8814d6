package gd

import com.bumptech.glide.request.RequestOptions

/**
 * Glide's request options as the GIF tab presenter builds them:
 * z is the placeholder, l the error drawable.
 */
class GlideOptions : RequestOptions() {
    fun z(resourceId: Int): GlideOptions = apply { placeholder(resourceId) }

    fun l(resourceId: Int): GlideOptions = apply { error(resourceId) }
}
