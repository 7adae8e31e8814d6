/*
 * List item whose text is shown in a letter preview row.
 */
package zallerio.ui3

import com.bralerix.data.model.Item

data class ZalleRioPreviewLetter(val text: String) : Item {
}
