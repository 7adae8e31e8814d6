/*
 * Models one downloadable resource entry and converts it into the item types used for backgrounds,
 * buttons, sounds and button effects. The data class round-trips through a Parcel in declaration
 * order, with the nested content guarded by a presence flag. Each single-item converter returns
 * null when the content or URL it needs is missing, and each list converter filters such items
 * out. The converters substitute empty strings and Lock(0) for null fields. A separate helper
 * resolves a sound's drawable by resource name, with a fallback image.
 */
package com.quaberia.diy.theme.res.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalrara.kikaguide.moduleBussiness.Lock
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.quaberia.diy.theme.res.bg.model.BackgroundSelectItem
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import app.config.ColorCompat

@Keep
data class DiyResourceItem(
        val title: String?,
        val type: Int,
        val thumbUrl: String?,
        val key: String?,
        val diyContent: DiyItemContent?,
        val authorId: Int,
        val lock: Lock?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The int before the content
     * is 0 when the content was null; otherwise the content's string and int follow.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) null else {
                    DiyItemContent.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt(),
            parcel.readParcelable(DiyResourceItem::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(thumbUrl)
        parcel.writeString(key)
        diyContent.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(authorId)
        parcel.writeParcelable(lock, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyResourceItem> = object : Parcelable.Creator<DiyResourceItem> {
            override fun createFromParcel(parcel: Parcel): DiyResourceItem {
                return DiyResourceItem(parcel)
            }

            override fun newArray(size: Int): Array<DiyResourceItem?> {
                return arrayOfNulls(size)
            }

        }

    }

}

@SuppressLint("DiscouragedApi")
fun Sound.getLocalSoundDrawable(context: Context): Drawable? {
    val resources = context.resources
    return try {
        // getIdentifier returns 0 when no drawable with that name exists in this package, and a
        // null icon also gives 0.
        val id = icon?.let {
            resources.getIdentifier(it, "drawable", context.packageName)
        } ?: 0
        // A zero id falls back to sound_item_img, and the catch below uses the same image if the
        // lookup or the load throws.
        ColorCompat.getDrawable(context, if (id == 0) R.drawable.sound_item_img else id)
    } catch (e: Exception) {
        e.printStackTrace()
        ColorCompat.getDrawable(context, R.drawable.sound_item_img)
    }
}

fun DiyResourceItem?.toDiyBackground(): DiyBackgroundItem? {
    if (this == null) return null
    // An item without content gives null, whatever its other fields hold.
    if (diyContent == null) return null
    return DiyBackgroundItem(
        title = title?:"",
        type =  type,
        thumbUrl = thumbUrl?:"",
        key = key?:"",
        diyContent = diyContent ?: DiyItemContent(""),
        authorId = authorId,
        lock = lock?: Lock(0)
    )
}

/**
 * Applies the toDiyBackground mapping to each item that has content and tags every result with
 * groupName. For example, three items where one lacks content give two backgrounds.
 */
fun  List<DiyResourceItem>.toDiyBackgroundList(groupName: String):  List<DiyBackgroundItem>{
    return this.filter { it.diyContent!= null }
        .map {
            val bean = DiyBackgroundItem(
                title = it.title?:"",
                type =  it.type,
                thumbUrl = it.thumbUrl?:"",
                key = it.key?:"",
                diyContent = it.diyContent?: DiyItemContent(""),
                authorId = it.authorId,
                lock = it.lock?: Lock(0)
            )
            bean.groupTitle = groupName
            bean
        }
}

fun DiyResourceItem?.toDiyButtonItem(): DiyButtonItem? {
    if (this == null) return null
    val diyContent = diyContent ?: return null
    val resourceURL = diyContent.resourceURL
    // A missing content and a null or empty URL both give null, because the URL becomes the
    // button's download URL.
    if (resourceURL.isNullOrEmpty()) return null
    return DiyButtonItem(
        key = key?:"",
        thumbUrl = thumbUrl?:"",
        downloadUrl = resourceURL,
        lock = lock?: Lock(0)
    ).apply {
        title = this@toDiyButtonItem.title ?: ""
    }
}

fun List<DiyResourceItem>.toDiyButtonList(): List<DiyButtonItem> {
    // Keeps only items whose content has a non-empty URL, the same rule toDiyButtonItem applies to
    // a single item.
    return this.filter { !it.diyContent?.resourceURL.isNullOrEmpty() }
        .map {
            DiyButtonItem(
                it.key?:"",
                it.thumbUrl?:"",
                downloadUrl = it.diyContent?.resourceURL?:"",
                lock = it.lock?: Lock(0)
            ).apply {
                title = it.title?:""
            }
        }
}

/**
 * Works like the two-argument overload, but also marks a bean as selected when the current
 * selection holds a DiyBackgroundItem with the same thumbUrl.
 */
fun List<DiyResourceItem>.toDiyBackgroundList(
    groupName: String,
    selectItem: BackgroundSelectItem?
): List<DiyBackgroundItem> {
    return this.filter { it.diyContent != null }
        .map {
            val bean = DiyBackgroundItem(
                title = it.title ?: "",
                type = it.type,
                thumbUrl = it.thumbUrl ?: "",
                key = it.key ?: "",
                diyContent = it.diyContent ?: DiyItemContent(""),
                authorId = it.authorId,
                lock = it.lock ?: Lock(0)
            )
            bean.groupTitle = groupName
            val selectBg = selectItem?.item
            // Matching is by thumbUrl alone, so items that share a thumbnail are all marked. A
            // null selection, or a selection of another type, marks none.
            if (selectBg is DiyBackgroundItem && selectBg.thumbUrl == it.thumbUrl) {
                bean.hasSelect = true
            }
            bean
        }
}

fun DiyResourceItem?.toDiySoundItem(): DiySoundItem? {
    if (this == null) return null
    val diyContent = diyContent ?: return null
    // Drops the item when the content URL is null or empty, the same test toDiySoundList filters
    // on.
    if (diyContent.isUrlNullOrEmpty()) return null
    return DiySoundItem(
        sound = Sound().apply {
            this.key = this@toDiySoundItem.key
            // Every sound built here gets type 5. The key also serves as the name, with an empty
            // name when the key is null.
            this.type = 5
            this.preview = this@toDiySoundItem.thumbUrl
            this.download_url = diyContent.resourceURL ?: ""
            this.name = this@toDiySoundItem.key ?: ""
            this.title = this@toDiySoundItem.title
        },
        lock = this.lock?: Lock(0)
    )
}

fun List<DiyResourceItem>.toDiySoundList(): List<DiySoundItem> {
    return this.filter {
        val diyContent = it.diyContent
        diyContent != null && !diyContent.isUrlNullOrEmpty()
    }.map {
        DiySoundItem(
            sound = Sound().apply {
                key = it.key
                type = 5
                preview = it.thumbUrl
                this.download_url = it.diyContent?.resourceURL ?: ""
                name = it.key ?: ""
                title = it.title
            },
            lock = it.lock?: Lock(0)
        )
    }
}

fun DiyResourceItem?.toDiyButtonEffectItem(): ButtonEffectItem? {
    if (this == null) return null
    val diyContent = diyContent ?: return null
    // Content with a null or empty URL gives null, the same test toDiyButtonEffectList filters on.
    if (diyContent.isUrlNullOrEmpty()) return null
    return ButtonEffectItem().apply {
        title = this@toDiyButtonEffectItem.title ?: ""
        key = this@toDiyButtonEffectItem.key ?: ""
        // Copies key after it has been assigned just above, so name also receives the empty-string
        // fallback.
        name = key
        // Unlike the other converters, this takes the type from the content rather than from the
        // item itself.
        type = diyContent.type
        thumbUrl = this@toDiyButtonEffectItem.thumbUrl
        downloadUrl = diyContent.resourceURL ?: ""
        this.lock = this@toDiyButtonEffectItem.lock?: Lock(0)
    }
}

fun List<DiyResourceItem>.toDiyButtonEffectList(): List<ButtonEffectItem> {
    return this.filter {
        val diyContent = it.diyContent
        diyContent != null && !diyContent.isUrlNullOrEmpty()
    }.map {
        ButtonEffectItem().apply {
            val content = it.diyContent
            title = it.title ?: ""
            key = it.key ?: ""
            // Must stay after the key assignment; otherwise name would copy key before it is set
            // for this item.
            name = key
            type = content?.type ?: 0
            thumbUrl = it.thumbUrl
            downloadUrl = content?.resourceURL ?: ""
            lock = it.lock?: Lock(0)
        }
    }
}
