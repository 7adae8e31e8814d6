/*
 * Pairs a title with wallpaper guide items and is usable as an Item.
 */
package data.group

import com.bralerix.data.model.Item
import com.bralerix.data.model.dataset.ResourceWallpaperItem

data class MotWallpaperGuideGroup(
    val title: String,
    val guides: List<ResourceWallpaperItem>,
) : Item
