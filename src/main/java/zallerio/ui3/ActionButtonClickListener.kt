package zallerio.ui3

import android.view.View
import zallerio.state.DownloadStatus

/**
 * A tap on the action button hands the status it was bound with to the holder's listener; with no
 * listener the tap does nothing.
 */
class ActionButtonClickListener(
    val holder: ZalleRioActionViewHolder,
    val status: DownloadStatus
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.listener?.handleStatus(status)
    }
}
