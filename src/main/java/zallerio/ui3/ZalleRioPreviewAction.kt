/*
 * List item whose mutable download status selects the action button text.
 */
package zallerio.ui3

import com.bralerix.data.model.Item
import zallerio.state.DownloadStatus

data class ZalleRioPreviewAction(var status: DownloadStatus) : Item {
}
