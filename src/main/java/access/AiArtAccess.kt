package access

import ads.extract.Subscribe2

/** Whether AI art features open without watching a reward ad: only for a subscribed user. */
object AiArtAccess {
    val isFree: Boolean
        get() = Subscribe2.subscribed
}
