/*
 * Holds one keyboard theme entry (text and URL fields plus a Lock) and lets it travel through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must list the fields in the same order,
 * because values are read back by position and not by name. detailPreviewUrl chooses which preview
 * image to show.
 */
package com.bralerix.data.model.pack

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalrara.kikaguide.moduleBussiness.Lock

@Keep
data class KeyboardContent(
        val key: String?,           // 主题key
        val title: String?,         // 主题名称
        val pkgName: String?,       // 主题包名
        val androidRawZipUrl: String?, // 主题zip下载地址
        val img: String?,           // 主题预览图
        val imgGif: String?,        // 主题预览图GIF
        val pushIcon: String?,      // 弹窗icon
        val pushBanner: String?,    // 弹窗banner
        val lock: Lock?,          // 封锁信息
        val backgroundUrl: String?  //背景图
) : Parcelable {
    /**
     * Returns imgGif when it is non-null and non-empty, otherwise img; e.g. imgGif "" or null both
     * yield img, which may itself be null.
     */
    fun detailPreviewUrl(): String?{
        return imgGif?.run {
            if (isEmpty()) {
                img
            } else {
                this
            }
        } ?: img
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(pkgName)
        parcel.writeString(androidRawZipUrl)
        parcel.writeString(img)
        parcel.writeString(imgGif)
        parcel.writeString(pushIcon)
        parcel.writeString(pushBanner)
        // Lock is written as a nested Parcelable between pushBanner and backgroundUrl, so
        // createFromParcel must read it ninth.
        parcel.writeParcelable(lock, flags)
        parcel.writeString(backgroundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<KeyboardContent> {
        override fun createFromParcel(parcel: Parcel): KeyboardContent {
            return KeyboardContent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(KeyboardContent::class.java.classLoader),
                    parcel.readString()
                    )
        }

        override fun newArray(size: Int): Array<KeyboardContent?> {
            return arrayOfNulls(size)
        }
    }
}
