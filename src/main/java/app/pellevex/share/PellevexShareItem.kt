/*
 * Carries the media, media type and question of a share. mediaType and question must be set before
 * toString runs, while a null media gives an empty title and a null id.
 */
package app.pellevex.share

import com.bralerix.pellevex.data.model.MediaItem
import pellevex.data.MediaType

class PellevexShareItem {

    var media: MediaItem? = null
    lateinit var mediaType: MediaType
    lateinit var question: String

    override fun toString(): String {
        val t = media?.title?:""
        val id = media?.id
        val q = question
        return "PellevexShareItem(media=$media, mediaType=$mediaType, title='$t', mediaId=$id, question='$q')"
    }

    class DefaultItemFactory {
        val item: PellevexShareItem = PellevexShareItem().apply {
            this.mediaType = MediaType.GIF
            this.question = ""
        }
    }

}
