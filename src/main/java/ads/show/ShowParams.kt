package ads.show

class ShowParams {
    var enabled = false

    var bannerAutoRefresh = false
    var parentOid = ""

    /** Set by UnlockMultiRewardDialog per placement: whether the placement loads ahead of showing. */
    var preload = false

    companion object {
        /**
         * Yields all defaults: not enabled and no banner auto refresh.
         */
        fun create() = ShowParams().apply {
            parentOid = ""
        }
    }

    override fun toString(): String {
        return "ShowParams(bannerAutoRefresh=$bannerAutoRefresh, parentOid=$parentOid extra=null)"
    }
}
