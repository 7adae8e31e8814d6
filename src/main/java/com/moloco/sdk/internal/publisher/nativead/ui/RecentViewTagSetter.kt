package com.moloco.sdk.internal.publisher.nativead.ui

import app.sticker.StickerRecentView

/** The step MultiCaseFunction case 0 runs: the captured key goes onto the recent-sticker view as its tag. */
class RecentViewTagSetter {
    object a {
        fun a(key: String, view: StickerRecentView): Any? {
            view.tag = key
            return Unit
        }
    }
}
