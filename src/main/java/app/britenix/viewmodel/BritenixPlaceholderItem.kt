/*
 * A list item of view type 6, which the adapter draws with its fallback placeholder holder.
 */
package app.britenix.viewmodel

import com.bralerix.ui.britenix.list.BritenixListItem

internal class BritenixPlaceholderItem : BritenixListItem(6)
