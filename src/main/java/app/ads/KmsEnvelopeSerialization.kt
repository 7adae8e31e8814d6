/*
 * Combines a Tink key parser, an object-stream factory, a value supplier and two listener events
 * in one class; only invoke reads kind. c checks a serialized key's type URL and version before
 * building a KmsEnvelopeAeadKey, and the companion holds small helpers that share no state.
 */
package app.ads

import com.google.android.exoplayer2.analytics.AnalyticsListener as AnalyticsCallback
import com.google.crypto.tink.internal.n0_2
import com.google.crypto.tink.shaded.protobuf.b0_2
import com.google.crypto.tink.shaded.protobuf.q_2
import crypto.CryptoKey
import io.bidmachine.AdRequest
import kms.KmsEnvelopeAeadKey
import kms.KmsEnvelopeAeadParameters
import proto.KmsEnvelopeAeadKeyProto
import results.Outcomes
import stats.StatsCallback
import supply.ValueSupplier
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.security.GeneralSecurityException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

class KmsEnvelopeSerialization(val kind: Int) :
    com.vungle.ads.internal.util.m_2,
    ValueSupplier,
    com.google.crypto.tink.internal.m_2.a_2,
    media.ListenerRegistry.Event,
    playback.ListenerRegistry.Event {

    /**
     * Fixes kind at 6 for invoke's AnalyticsCallback branch; the arguments are not stored.
     */
    constructor(eventTime: AnalyticsCallback.EventTime, flag: Boolean) : this(6)

    /**
     * Fixes kind at 8, which takes invoke's StatsCallback branch; the arguments are not stored.
     */
    constructor(eventTime: StatsCallback.EventTime, error: Exception) : this(8)

    @Throws(IOException::class)
    override fun a(stream: InputStream): ObjectInputStream {
        return com.vungle.ads.internal.util.n_2.a(stream)
    }

    @Throws(GeneralSecurityException::class)
    override fun c(keyData: n0_2): CryptoKey {
        // A wrong type URL raises IllegalArgumentException, not GeneralSecurityException.
        if (!keyData.a.equals(TYPE_URL)) {
            throw kotlin.IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey")
        }
        try {
            // keyData.c holds the proto bytes; only version 0 passes, so version 1 throws below.
            val keyFormat = KmsEnvelopeAeadKeyProto.parseFrom(keyData.c, q_2.a())
            if (keyFormat.getVersion() != 0) {
                throw GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got $keyFormat")
            }
            return KmsEnvelopeAeadKey.create(KmsEnvelopeAeadParameters.fromProto(keyFormat.getParams(), keyData.e), keyData.f)
        } catch (e2: b0_2) {
            throw GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e2)
        }
    }

    override fun get(): Any? {
        return AdRequest.c()
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            6 -> {
                p1 as AnalyticsCallback
            }

            else -> {
                p1 as StatsCallback
            }
        }
    }

    companion object {
        private const val TYPE_URL = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey"

        @JvmStatic
        fun subtractProduct(left: Int, right: Int, factor: Int, total: Int): Int {
            // Example: left 2, right 3, factor 4, total 30 gives 30 - 5 * 4 = 10.
            return total - (left + right) * factor
        }

        @JvmStatic
        fun elementFromEnd(offset: Int, list: List<*>): Any? {
            // offset 1 gives the last element; 0 or an offset above size throws
            // IndexOutOfBoundsException.
            return list.get(list.size - offset)
        }

        @JvmStatic
        fun newStringBuilder(value: String?, expression: String): StringBuilder {
            // value is only null-checked and never appended, so the builder starts empty.
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }

        @JvmStatic
        fun newObjectRef(value: Any?): Ref.ObjectRef<Any?> {
            // The ObjectRef, whose element starts null, is made only if rethrowFailure returns.
            Outcomes.rethrowFailure(value)
            return Ref.ObjectRef()
        }
    }
}
