package com.bralerix.ui.britenix.list

import com.bralerix.data.model.Item

/**
 * Keep these values distinct, because each selects exactly one list view type. Abstract rather
 * than sealed: its items live in app.britenix.viewmodel.
 */
abstract class BritenixListItem(val viewType: Int) : Item {
    companion object {
        const val VIEW_TYPE_AD = 1
        const val VIEW_TYPE_LOADING = 2
        const val VIEW_TYPE_RES_BRITENIX = 3
        const val VIEW_TYPE_RES_TEXT_ART = 4
        const val VIEW_TYPE_RES_QUOTE = 5
        const val VIEW_TYPE_AD_PLACEHOLDER = 6
    }
}
