package zallerio.ui2

import com.bralerix.zallerio.model.ZalleRioResouce
import jj0.b1_2
import kotlinx.coroutines.withContext

suspend fun RalnoRaViewModel.refreshZalleRioStatus(resource: ZalleRioResouce) {
    // The lookup runs in b1_2.a, and only its result is assigned back in the caller's context.
    _status.value = withContext(b1_2.a) { getZalleRioStatus(resource) }
}
