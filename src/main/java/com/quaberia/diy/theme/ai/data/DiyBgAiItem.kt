/*
 * Parcelable item that pairs an AI picture-to-picture feature with the original picture URI, plus
 * mutable task, result and selection state. Only the constructor properties travel in a parcel.
 * Identity is defined by hand rather than by the data-class defaults.
 */
package com.quaberia.diy.theme.ai.data

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiyBgAiItem(
    val item: AiPicToPicFeatureItem,
    val originalUrl: Uri,
    val category: String = "Ai Generated",
    val title: String = "ai",
) : Parcelable {

    /**
     * This field and the ones below it are not parceled, so after a parcel round trip they return
     * to null, 0 or false.
     */
    @IgnoredOnParcel
    var taskId: String? = null
    @IgnoredOnParcel
    var promptId: String? = null
    @IgnoredOnParcel
    var status: Int = 0


    @IgnoredOnParcel
    var targetUri: Uri? = null
    @IgnoredOnParcel
    var targetOnlineUrl: String? = null

    @IgnoredOnParcel
    var isSelect = false
    @IgnoredOnParcel
    var hasLoading = false
    @IgnoredOnParcel
    var isSelected = false


    /**
     * Two items are equal when originalUrl, the feature's style and description, and taskId all
     * match; category, title, status, targets and flags are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is DiyBgAiItem) {
            this.originalUrl == other.originalUrl && this.item.featureStyle == other.item.featureStyle && this.item.featureDesc == other.item.featureDesc && this.taskId == other.taskId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // The hash is (hash(originalUrl) × 31 + hash(featureStyle)) × 31 + hash(featureDesc).
        // taskId is left out, so items that differ only in taskId share a hash but compare
        // unequal.
        return (originalUrl.hashCode() * 31 + item.featureStyle.hashCode()) * 31 + item.featureDesc.hashCode()
    }

    override fun toString(): String {
        // category, title and taskId are not printed.
        return "DiyBgAiItem(item=$item," + " originalUrl='$originalUrl', promptId=$promptId, status=$status," + " " + "targetUri=$targetUri, targetOnlineUrl=$targetOnlineUrl, isSelect=$isSelect, " + "hasLoading=$hasLoading, isSelected=$isSelected)"
    }
}
