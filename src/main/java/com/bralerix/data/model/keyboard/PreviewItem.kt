/*
 * Marks a preview entry as an Item, identified only by package name.
 */
package com.bralerix.data.model.keyboard

import com.bralerix.data.model.Item

data class PreviewItem(val packageName: String) : Item
