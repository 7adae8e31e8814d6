package ad.control

import androidx.lifecycle.ViewModel
import valtara.unit.ViewAdUnit

/**
 * Base of the view models of the feeds that mix native ad slots into their lists: each names the
 * ad unit that fills its slots, or null when the feed shows no ads.
 */
abstract class BaseFeedAdStrategy : ViewModel() {

    abstract fun getAdUnit(): ViewAdUnit?
}
