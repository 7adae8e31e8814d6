/*
 * Describes one picture-to-picture generation request: the chosen feature, the source image Uri,
 * and a size value and label. Mutable progress fields (prompt id, status, result Uri or URL,
 * selection, watermark and task id) are filled in later. The item can travel through a Parcel,
 * where writeToParcel and ItemCreator must keep the same field order. Equality rests on the source
 * image, the feature's style and description, and the task id.
 */
package com.bralerix.ai.art.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralerix.data.ai.data.AiPicToPicFeatureItem

@Keep
data class AlleDorGenerateItem(
    val item: AiPicToPicFeatureItem,
    val originalUri: Uri,
    val sizeItem: Float,
    val sizeName: String,
) : Parcelable {

    var promptId: String? = null
    var status = 0
    var targetUri: Uri? = null
    var targetOnlineUrl: String? = null
    var isSelect = false
    var isRemoveWatermark = false
    var taskId: String? = null

    /**
     * Mutable fields other than taskId are ignored, so updating status or results keeps an item
     * equal to its earlier self.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AlleDorGenerateItem) {
            if (originalUri == other.originalUri
                && item.featureStyle == other.item.featureStyle
                && item.featureDesc == other.item.featureDesc
                && taskId == other.taskId
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the equality fields minus taskId, so items differing only in taskId share a hash but
     * stay unequal, which still keeps the equals/hashCode contract.
     */
    override fun hashCode(): Int {
        var result = originalUri.hashCode()
        result = 31 * result + item.featureStyle.hashCode()
        result = 31 * result + item.featureDesc.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlleDorGenerateItem(item=$item, originalUri='$originalUri', promptId=$promptId," +
            " status=$status, targetUri=$targetUri, targetOnlineUrl=$targetOnlineUrl, isSelect=$isSelect)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the four constructor values are written; promptId, status, results and flags are not,
     * so a copy rebuilt from the parcel starts with their defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        item.writeToParcel(dest, flags)
        dest.writeParcelable(originalUri, flags)
        dest.writeFloat(sizeItem)
        dest.writeString(sizeName)
    }

    internal class ItemCreator : Parcelable.Creator<AlleDorGenerateItem> {
        /**
         * Reads in the write order (feature, Uri, float, string); the !! calls throw if the Uri or
         * name comes back null.
         */
        override fun createFromParcel(source: Parcel): AlleDorGenerateItem {
            val item = AiPicToPicFeatureItem.CREATOR.createFromParcel(source)
            val originUri = source.readParcelable<Uri>(AlleDorGenerateItem::class.java.classLoader)!!
            val size = source.readFloat()
            val name = source.readString()!!
            return AlleDorGenerateItem(item, originUri, size, name)
        }

        override fun newArray(size: Int): Array<AlleDorGenerateItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlleDorGenerateItem> = ItemCreator()
    }
}
