/*
 * Turns a mixed-content section into the rows shown for it, based on the section's sectionType and
 * subType. findType looks up one of the singleton variants by that pair, and the caller then
 * passes the section to that variant's suspend buildItems. Each variant keeps only the section's
 * elements of its itemClass, converts or groups them, and wraps them in MixResourceWrapperItem
 * tagged with its own viewType, subType and spanSize. Per-item variants return one wrapper per
 * kept element. Grouped variants return at most one wrapper that holds the whole list and carries
 * the section's key and title.
 */
package com.bralerix.mix.parser

import app.bootstrap.AppContextHolder
import com.bralerix.data.model.ResStickerItem
import com.bralerix.data.model.dataset.PageItem
import com.bralerix.data.model.dataset.ResourceWallpaperItem
import com.bralerix.data.model.dataset.toTheme
import com.bralerix.data.model.pack.RalveTraItem
import com.bralerix.data.model.wallpaper.api.toWallpaper
import com.bralerix.mix.data.MixResourceSectionItem
import com.bralerix.mix.data.MixResourceWrapperItem
import com.bralerix.ui.britenix.data.BritenixDataItem
import data.group.MixStickerGroup
import data.group.MotWallpaperGuideGroup
import data.group.ThemeGroup
import data.group.RalveTraItemGroup
import app.data.network.copyUnlockStates
import wallpaperlist.MixTextItem
import wallpaperlist.TitledWallpaperListData
import wallpaperlist.WallpaperListData
import wallpaper.local.WallpaperRepository
import wallpaper.WallpaperSupport

/**
 * Each variant is a stateless object, so findType hands back shared instances and buildItems reads
 * nothing but its argument and, for wallpapers, the repository and app context.
 */
sealed class MixResourceSealedType {
    /**
     * Only section elements that are instances of this class survive filtering; elements of any
     * other class are dropped silently rather than raising an error.
     */
    abstract val itemClass: Class<*>

    /**
     * Together with sectionType this is the lookup key in findType, so no two registered variants
     * may share the same pair.
     */
    abstract val subType: Int

    /**
     * Copied unchanged onto every wrapper this variant builds; per-item variants here use 1 or 2,
     * grouped variants 6.
     */
    abstract val spanSize: Int

    abstract val sectionType: Int

    /**
     * Copied onto every wrapper so the consumer can pick a layout; each registered variant has a
     * distinct value.
     */
    abstract val viewType: Int

    /**
     * Default path: one wrapper per matching element in source order, and an empty list when the
     * section has no items at all.
     */
    open suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
        return item.items?.filterIsInstance(itemClass)?.map {
            // filterIsInstance rejects nulls, because Class.isInstance(null) is false, so the
            // non-null assertion cannot throw here.
            MixResourceWrapperItem(viewType, subType, spanSize, it!!)
        } ?: emptyList()
    }


    /**
     * Per-item wallpaper rows: each PageItem becomes a wallpaper with its own wrapper of span 2.
     */
    object WallpaperSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 0

        override val spanSize: Int = 2

        override val sectionType: Int = 0

        override val viewType: Int = 6

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            val wallpapers = item.items?.filterIsInstance(itemClass)?.map {
                it.toWallpaper()
            }
            // Fetched on every call, after conversion, so the suspend call runs even when the
            // section has no items.
            val unlockStates = WallpaperRepository.getUnlockStates()
            // Applied to the converted list before wrapping; its return value is not kept, so the
            // wrappers take the elements of the same list that was passed in.
            wallpapers?.copyUnlockStates(unlockStates)
            return wallpapers?.map {
                MixResourceWrapperItem(viewType, subType, spanSize, it)
            } ?: emptyList()
        }
    }

    /**
     * Sections of type 8 with subType 25 yield one span-1 wrapper per BritenixDataItem.
     */
    object BritenixListSealedType : MixResourceSealedType() {
        override val itemClass: Class<BritenixDataItem> = BritenixDataItem::class.java

        override val subType: Int = 25

        override val spanSize: Int = 1

        override val sectionType: Int = 8

        override val viewType: Int = 18

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            return item.items?.filterIsInstance(itemClass)?.map {
                MixResourceWrapperItem(viewType, subType, spanSize, it)
            } ?: emptyList()
        }
    }

    /**
     * Shares sectionType 8 with the list layout, so findType tells the two apart only by subType
     * 25 versus 27.
     */
    object BritenixGridSealedType : MixResourceSealedType() {
        override val itemClass: Class<BritenixDataItem> = BritenixDataItem::class.java

        override val subType: Int = 27

        override val spanSize: Int = 1

        override val sectionType: Int = 8

        override val viewType: Int = 19

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            // Filters the same BritenixDataItem class as the list layout; only subType 27 and
            // viewType 19 tell the two apart.
            return item.items?.filterIsInstance(itemClass)?.map {
                MixResourceWrapperItem(viewType, subType, spanSize, it)
            } ?: emptyList()
        }
    }

    /**
     * Groups all wallpapers of the section into one MixTextItem titled with the section title,
     * after unlock states are applied.
     */
    object WallpaperVerticalGroupSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 110

        override val spanSize: Int = 6

        override val sectionType: Int = 0

        override val viewType: Int = 22

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            val wallpapers = item.items?.filterIsInstance(itemClass)?.map {
                it.toWallpaper()
            }
            val unlockStates = WallpaperRepository.getUnlockStates()
            wallpapers?.copyUnlockStates(unlockStates)
            // An empty or missing list gives no wrapper at all, so a section of three PageItems
            // yields one wrapper holding three wallpapers and a section of none yields an empty
            // list.
            return wallpapers?.takeIf { it.isNotEmpty() }?.let {
                val data = MixTextItem(
                    title = item.title.orEmpty(),
                    list = it.toList()
                )
                MixResourceWrapperItem(viewType, subType, spanSize, data).apply {
                    // The key falls back to an empty string when absent, while the title is passed
                    // through and may stay null.
                    sectionKey = item.key.orEmpty()
                    sectionTitle = item.title
                }
            }?.let {
                listOf(it)
            } ?: emptyList()
        }
    }

    /**
     * Banner of at most 20 wallpapers in one WallpaperListData; unlike the other wallpaper
     * variants it does not apply unlock states or set a section key.
     */
    object WallpaperBannerSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 48

        override val spanSize: Int = 6

        override val sectionType: Int = 0

        override val viewType: Int = 20

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            // Devices without live wallpaper support get no banner; this needs the app context to
            // be set already, or the assertion throws.
            if (!WallpaperSupport.isLiveWallpaperSupported(AppContextHolder.getInstance().context!!)) {
                return emptyList()
            }
            // The cap comes after conversion and before the empty check, so 35 PageItems give one
            // wrapper of 20 wallpapers and 0 give none.
            return item.items?.filterIsInstance(itemClass)?.map {
                it.toWallpaper()
            }?.take(20)?.takeIf { it.isNotEmpty() }?.let {
                arrayListOf(MixResourceWrapperItem(viewType, subType, spanSize, WallpaperListData(it)))
            } ?: emptyList()
        }
    }

    /**
     * Titled wallpaper list behind the same live wallpaper check as the banner; it does not cap
     * the count and does not apply unlock states.
     */
    object WallpaperTitledSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 111

        override val spanSize: Int = 6

        override val sectionType: Int = 0

        override val viewType: Int = 21

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            // Checked before reading the section, so an unsupported device gets an empty list
            // whatever the items are.
            if (!WallpaperSupport.isLiveWallpaperSupported(AppContextHolder.getInstance().context!!)) {
                return emptyList()
            }
            return item.items?.filterIsInstance(itemClass)?.map {
                it.toWallpaper()
            }?.takeIf { it.isNotEmpty() }?.let {
                listOf(
                    MixResourceWrapperItem(
                        viewType,
                        subType,
                        spanSize,
                        TitledWallpaperListData(
                            title = item.title.orEmpty(),
                            list = it
                        )
                    ).apply {
                        sectionKey = item.key.orEmpty()
                        sectionTitle = item.title
                    }
                )
            } ?: emptyList()
        }
    }

    /**
     * Per-item theme rows: each PageItem is converted to a theme and wrapped alone with span 2.
     */
    object ThemeSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 0

        override val spanSize: Int = 2

        override val sectionType: Int = 6

        override val viewType: Int = 8

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            return item.items?.filterIsInstance(itemClass)?.map {
                MixResourceWrapperItem(viewType, subType, spanSize, it.toTheme())
            } ?: emptyList()
        }
    }

    /**
     * Collects every converted theme of the section into a single MixStickerGroup holding a fresh
     * ArrayList copy.
     */
    object ThemeCarouselSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 115

        override val spanSize: Int = 6

        override val sectionType: Int = 6

        override val viewType: Int = 32

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            return item.items?.filterIsInstance(itemClass)?.map {
                it.toTheme()
            }?.toList()?.takeIf { it.isNotEmpty() }?.let {
                arrayListOf(
                    MixResourceWrapperItem(
                        viewType, subType, spanSize,
                        MixStickerGroup(ArrayList(it))
                    ).apply {
                        sectionKey = item.key.orEmpty()
                        sectionTitle = item.title
                    }
                )
            } ?: emptyList()
        }
    }

    /**
     * Sections of type 4 with subType 116 go here; the grid variant below uses subType 203 under
     * the same sectionType.
     */
    object RalveTraSealedType : MixResourceSealedType() {
        override val itemClass: Class<RalveTraItem> = RalveTraItem::class.java

        override val subType: Int = 116

        override val spanSize: Int = 6

        override val sectionType: Int = 4

        override val viewType: Int = 33

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            // Grouped into a single RalveTraItemGroup; the grid variant builds the same wrapper
            // and differs only in subType and viewType.
            return item.items?.filterIsInstance(itemClass)?.toList()?.takeIf { it.isNotEmpty() }?.let {
                arrayListOf(
                    MixResourceWrapperItem(
                        viewType, subType, spanSize,
                        RalveTraItemGroup(ArrayList(it))
                    ).apply {
                        sectionKey = item.key.orEmpty()
                        sectionTitle = item.title
                    }
                )
            } ?: emptyList()
        }
    }

    /**
     * Same grouping as RalveTraSealedType, chosen when a type-4 section has subType 203, and
     * tagged with viewType 34.
     */
    object RalveTraGridSealedType : MixResourceSealedType() {
        override val itemClass: Class<RalveTraItem> = RalveTraItem::class.java

        override val subType: Int = 203

        override val spanSize: Int = 6

        override val sectionType: Int = 4

        override val viewType: Int = 34

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            return item.items?.filterIsInstance(itemClass)?.toList()?.takeIf { it.isNotEmpty() }?.let {
                arrayListOf(
                    MixResourceWrapperItem(
                        viewType, subType, spanSize,
                        RalveTraItemGroup(ArrayList(it))
                    ).apply {
                        sectionKey = item.key.orEmpty()
                        sectionTitle = item.title
                    }
                )
            } ?: emptyList()
        }
    }

    /**
     * Theme grid: the same grouping into one MixStickerGroup as the carousel, chosen by subType
     * 202 and tagged with viewType 35.
     */
    object ThemeGridSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 202

        override val spanSize: Int = 6

        override val sectionType: Int = 6

        override val viewType: Int = 35

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            // Filters by the carousel's itemClass, which is PageItem just like this variant's own,
            // so the same elements are kept.
            return item.items?.filterIsInstance(ThemeCarouselSealedType.itemClass)?.map {
                it.toTheme()
            }?.toList()?.takeIf { it.isNotEmpty() }?.let {
                arrayListOf(
                    MixResourceWrapperItem(
                        viewType, subType, spanSize,
                        MixStickerGroup(ArrayList(it))
                    ).apply {
                        sectionKey = item.key.orEmpty()
                        sectionTitle = item.title
                    }
                )
            } ?: emptyList()
        }
    }

    /**
     * Per-item stickers: one span-1 wrapper per ResStickerItem, chosen for sectionType 10 with
     * subType 0.
     */
    object StickerSingleSealedType : MixResourceSealedType() {
        override val itemClass: Class<ResStickerItem> = ResStickerItem::class.java

        override val subType: Int = 0

        override val spanSize: Int = 1

        override val sectionType: Int = 10

        override val viewType: Int = 17

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            return item.items?.filterIsInstance(itemClass)?.map {
                MixResourceWrapperItem(viewType, subType, spanSize, it)
            } ?: emptyList()
        }
    }

    /**
     * Grouped stickers for sectionType 10 with subType 201: all of the section's stickers in one
     * wrapper of span 6.
     */
    object StickerSealedType : MixResourceSealedType() {
        override val itemClass: Class<ResStickerItem> = ResStickerItem::class.java

        override val subType: Int = 201

        override val spanSize: Int = 6

        override val sectionType: Int = 10

        override val viewType: Int = 36

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            // The kept stickers are copied into a new ArrayList and held by a ThemeGroup; an empty
            // or missing list yields no wrapper.
            return item.items?.filterIsInstance(itemClass)?.takeIf { it.isNotEmpty() }?.let {
                arrayListOf(
                    MixResourceWrapperItem(
                        viewType, subType, spanSize,
                        ThemeGroup(ArrayList(it))
                    ).apply {
                        sectionKey = item.key.orEmpty()
                        sectionTitle = item.title
                    }
                )
            } ?: emptyList()
        }
    }

    /**
     * Built by the same steps as the vertical group and the daily top variants, telling them apart
     * only by subType 114 and viewType 25.
     */
    object WallpaperFreePromotionSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 114

        override val spanSize: Int = 6

        override val sectionType: Int = 0

        override val viewType: Int = 25

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            val wallpapers = item.items?.filterIsInstance(itemClass)?.map {
                it.toWallpaper()
            }
            val unlockStates = WallpaperRepository.getUnlockStates()
            wallpapers?.copyUnlockStates(unlockStates)
            return wallpapers?.takeIf { it.isNotEmpty() }?.let {
                val data = MixTextItem(
                    title = item.title.orEmpty(),
                    list = it.toList()
                )
                MixResourceWrapperItem(viewType, subType, spanSize, data).apply {
                    sectionKey = item.key.orEmpty()
                    sectionTitle = item.title
                }
            }?.let {
                listOf(it)
            } ?: emptyList()
        }
    }

    /**
     * Same MixTextItem grouping with unlock states applied, selected by subType 113 and tagged
     * with viewType 24.
     */
    object WallpaperDailyTopSealedType : MixResourceSealedType() {
        override val itemClass: Class<PageItem> = PageItem::class.java

        override val subType: Int = 113

        override val spanSize: Int = 6

        override val sectionType: Int = 0

        override val viewType: Int = 24

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            val wallpapers = item.items?.filterIsInstance(itemClass)?.map {
                it.toWallpaper()
            }
            val unlockStates = WallpaperRepository.getUnlockStates()
            wallpapers?.copyUnlockStates(unlockStates)
            return wallpapers?.takeIf { it.isNotEmpty() }?.let {
                val data = MixTextItem(
                    title = item.title.orEmpty(),
                    list = it.toList()
                )
                MixResourceWrapperItem(viewType, subType, spanSize, data).apply {
                    sectionKey = item.key.orEmpty()
                    sectionTitle = item.title
                }
            }?.let {
                listOf(it)
            } ?: emptyList()
        }
    }

    /**
     * Wraps the section's ResourceWallpaperItem elements in one MotWallpaperGuideGroup titled with
     * the section title.
     */
    object ResourceWallpaperSealedType : MixResourceSealedType() {
        override val itemClass: Class<ResourceWallpaperItem> = ResourceWallpaperItem::class.java

        override val subType: Int = 41

        override val spanSize: Int = 6

        override val sectionType: Int = 0

        override val viewType: Int = 23

        override suspend fun buildItems(item: MixResourceSectionItem): List<MixResourceWrapperItem> {
            val items = item.items
                ?.filterIsInstance(itemClass)
                ?: emptyList()
            // Unlike the other variants, this returns one wrapper even when no item matches,
            // holding an empty list and an empty title if both are absent.
            return arrayListOf(
                MixResourceWrapperItem(viewType, subType, spanSize, MotWallpaperGuideGroup(item.title.orEmpty(), items))
            )
        }
    }

    /**
     * Registry used by findType to map a section's type codes to the variant that builds its rows.
     */
    companion object {
        /**
         * All sixteen variants are listed and every (sectionType, subType) pair among them is
         * distinct, so the list order does not change the lookup result today.
         */
        private val types = arrayListOf(
            ThemeSealedType,
            ThemeCarouselSealedType,
            WallpaperSealedType,
            WallpaperVerticalGroupSealedType,
            WallpaperBannerSealedType,
            WallpaperTitledSealedType,
            StickerSingleSealedType,
            BritenixListSealedType,
            BritenixGridSealedType,
            ResourceWallpaperSealedType,
            WallpaperDailyTopSealedType,
            WallpaperFreePromotionSealedType,
            RalveTraSealedType,
            RalveTraGridSealedType,
            ThemeGridSealedType,
            StickerSealedType
        )

        /**
         * Returns the first variant whose pair matches, or null for an unknown combination; for
         * example (0, 48) gives WallpaperBannerSealedType and (0, 1) gives null.
         */
        fun findType(sectionType: Int, subType: Int): MixResourceSealedType? {
            return types.firstOrNull {
                it.sectionType == sectionType && it.subType == subType
            }
        }
    }
}
