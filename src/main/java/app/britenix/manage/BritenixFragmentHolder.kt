package app.britenix.manage

import app.sticker.FragmentHolder

/**
 * The management page's data job (BritenixMineDataJob) reaches its fragment through the same
 * holder the sticker and britenix lists use.
 */
typealias BritenixFragmentHolder = FragmentHolder
