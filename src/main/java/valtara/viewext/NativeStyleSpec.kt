/*
 * Describes one ad layout: its layout resource and the view ids inside it, defaulting to shared
 * ids so registry entries override only what differs.
 */
package valtara.viewext

import com.ikeyboard.theme.thunder.neon.wolf.R

data class NativeStyleSpec(
    val layoutId: Int,
    val titleViewId: Int = R.id.adHeadline,
    val bodyViewId: Int = R.id.adBody,
    val iconViewId: Int = R.id.adIcon,
    val mediaViewGroupId: Int = R.id.mediaView,
    val callToActionViewId: Int = R.id.jallaTix,
    val optionsViewGroupId: Int = R.id.flAdOptions,
    val infoViewGroupId: Int = R.id.infoViewGroup,
    val tagViewId: Int = R.id.tagAdView,
    val afterFoldAdHeightId: Int = 0,
)
