/*
 * Holds a listener event whose invoke only casts its argument, plus two standalone static helpers.
 */
package app.ads

import com.google.android.gms.internal.measurement.zzlm
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import tracking.TrackingCallback

/**
 * Listener event without effect; [randomId] returns a random UUID string.
 */
class IdGenerator : video.ListenerRegistry.Event {

    override fun invoke(event: Any?) {
        event as TrackingCallback
    }

    companion object {
        @JvmStatic
        fun sizePlus(value: Int, first: Int, second: Int): Int {
            // Adds first and second to the value zzlm.zzz returns for value.
            return zzlm.zzz(value) + first + second
        }

        @JvmStatic
        fun randomId(expression: String): String {
            val requestId = UUID.randomUUID().toString()
            // If the string were null this throws NullPointerException naming expression;
            // otherwise the UUID string is returned unchanged.
            Intrinsics.checkNotNullExpressionValue(requestId, expression)
            return requestId
        }
    }
}
