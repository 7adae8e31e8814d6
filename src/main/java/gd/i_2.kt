package gd

import com.bumptech.glide.request.RequestOptions

/**
 * Glide's request options under the shrunk name the GIF tab presenter builds them by:
 * z is the placeholder, l the error drawable.
 */
@Suppress("ClassName")
class i_2 : RequestOptions() {
    fun z(resourceId: Int): i_2 = apply { placeholder(resourceId) }

    fun l(resourceId: Int): i_2 = apply { error(resourceId) }
}
