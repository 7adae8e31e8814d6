/*
 * Groups stateless static helpers for bit tests, view inflation, string building and event posting
 * with interface callbacks. One callback builds an AES-EAX cipher from a key, and another
 * schedules a switch task only when enabled. The static helpers share no state and need no call
 * order.
 */
package app.ads

import aead.EaxKey
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bytes.ByteSequence
import callbacks.CallbackList
import cipher.EaxCipher
import com.facebook.internal.d_2
import com.facebook.internal.u_2
import com.google.crypto.tink.internal.j0_2
import app.event.MessageEvent
import fips.FipsSupport
import keys.CryptoKey
import kotlin.jvm.internal.Intrinsics
import observers.EventObserver
import org.greenrobot.eventbus.EventBus
import tasks.SwitchTask
import java.security.GeneralSecurityException

class AppHelper : d_2.a_2, j0_2.a_2, CallbackList.Event {

    companion object {
        @JvmStatic
        fun isBitSet(num: Int, mask: Int): Boolean {
            // Shifts 1 left by the value from v_2.a and tests it against mask; a shift of 3 gives
            // 8, so mask 10 yields true and mask 5 yields false.
            return ((1 shl androidx.datastore.preferences.protobuf.v_2.a(num)) and mask) != 0
        }

        @JvmStatic
        fun inflateView(
            parent: ViewGroup?,
            srcCode: String,
            layoutId: Int,
            rootView: ViewGroup?,
            isArchived: Boolean
        ): View {
            // Throws when parent is null, with srcCode as the reported parameter name, before the
            // context is read.
            Intrinsics.checkNotNullParameter(parent, srcCode)
            val inflater = LayoutInflater.from(parent!!.context)
            // When isArchived is true, the view is attached to rootView and rootView is returned
            // instead of the new view.
            return inflater.inflate(layoutId, rootView, isArchived)
        }

        @JvmStatic
        fun createStringBuilder(
            value: Int,
            prefix: String,
            part1: String,
            part2: String,
            part3: String
        ): StringBuilder {
            // For value 5 and the strings a, b, c and d, the result reads a5bcd.
            return StringBuilder(prefix).append(value).append(part1).append(part2).append(part3)
        }

        @JvmStatic
        fun postEvent(value: Int, message: Any?, eventBus: EventBus) {
            eventBus.post(MessageEvent(value, message))
        }
    }

    override fun f(key: CryptoKey): Any {
        val other = key as EaxKey
        // The key is refused when the non-FIPS compatibility check fails, and then any tag size
        // other than 16 bytes is refused too.
        if (!FipsSupport.Compatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw GeneralSecurityException("Can not use AES-EAX in FIPS-mode.")
        }
        val parameters = other.parameters
        if (parameters.tagSizeBytes != 16) {
            throw GeneralSecurityException("AesEaxJce only supports 16 byte tag size, not " + parameters.tagSizeBytes)
        }
        val keyBytes = (other.keyBytes.data as ByteSequence).toByteArray()
        val outputPrefix = other.outputPrefix.toByteArray()
        return EaxCipher(keyBytes, parameters.ivSizeBytes, outputPrefix)
    }

    override fun i(enabled: Boolean) {
        if (enabled) {
            u_2.x(SwitchTask(1))
        }
    }

    override fun invoke(obj: Any?) {
        val listener = obj as EventObserver
    }
}
