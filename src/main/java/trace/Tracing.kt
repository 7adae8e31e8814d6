package trace

import android.os.Trace

/**
 * The image pipeline's trace switch: its producers and data sources ask it before tracing a
 * section. It answers whether system tracing is on for this process.
 */
object Tracing {

    @JvmStatic
    fun isEnabled(): Boolean = Trace.isEnabled()
}
