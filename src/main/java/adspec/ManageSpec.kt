package adspec

import ad.control.BaseNativeAdStrategy

/** Native ad of the cool font (zalleRio) management page in "mine". */
object ManageSpec : BaseNativeAdStrategy("mine_tf_na")
