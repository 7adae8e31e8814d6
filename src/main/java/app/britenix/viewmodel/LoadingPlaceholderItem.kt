package app.britenix.viewmodel

import com.bralerix.ui.britenix.list.BritenixListItem

/**
 * 加载更多占位
 */
class LoadingPlaceholderItem : BritenixListItem(2)
