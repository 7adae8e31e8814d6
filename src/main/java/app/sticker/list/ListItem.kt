/*
 * Common row type that lets stickers, ad slots and the loading row share one list.
 */
package app.sticker.list

import com.bralerix.data.model.Item

interface ListItem : Item
