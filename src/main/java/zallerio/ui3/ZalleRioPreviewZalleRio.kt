/*
 * The adapter gives this the letter layout but, not being a letter, binds empty text.
 */
package zallerio.ui3

import com.bralerix.data.model.Item

data class ZalleRioPreviewZalleRio(val text: String) : Item
