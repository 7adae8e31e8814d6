package zallerio.ui2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.resource.Event
import com.bralerix.zallerio.model.ZalleRioResouce
import zallerio.state.DownloadStatus

/**
 * 下载逻辑与 [RalnoRaViewModel] 相同。
 * 为了增加复用性，并没有用 inheritance。
 * 而是通过 extension functions 共享逻辑。
 */
class ZalleRioLetterViewModel(application: Application) : AndroidViewModel(application) {

    var currentResource: ZalleRioResouce? = null

    /**
     * This stays public because the downloadZalleRio extension writes it, while observers use
     * status.
     */
    val statusData = MutableLiveData<DownloadStatus>()
    val status: LiveData<DownloadStatus> = statusData

    /**
     * It starts at 0, so an observer sees zero progress before any download begins.
     */
    val progressData = MutableLiveData(0)
    val progress: LiveData<Int> = progressData

    val dialogData = MutableLiveData<Event<Unit>>()
    val dialog: LiveData<Event<Unit>> = dialogData

}
