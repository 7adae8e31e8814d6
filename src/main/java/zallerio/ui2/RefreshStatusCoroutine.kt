package zallerio.ui2

import com.bralerix.zallerio.model.ZalleRioResouce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RalnoRaViewModel.refreshZalleRioStatus(resource: ZalleRioResouce) {
    // The lookup runs on Dispatchers.Default, and only its result is assigned back in the caller's context.
    _status.value = withContext(Dispatchers.Default) { getZalleRioStatus(resource) }
}
