/*
 * A list item pairing display text with a key.
 */
package com.quaberia.diy.theme.res.bg.model

import com.bralerix.data.model.Item

data class BackgroundTitle(
    val text: String,
    val key: String
) : Item {

}
