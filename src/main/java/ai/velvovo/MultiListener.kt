/*
 * Implements four callback interfaces in one object. Only invoke reads kind; apply,
 * serializeParameters and onComplete ignore it. The secondary constructors drop their arguments
 * and only fix kind, at 4 or 7. A static check reports whether the network is available right now.
 */
package ai.velvovo

import app.bootstrap.AppContextHolder
import com.applovin.impl.c3_2
import com.applovin.impl.m5_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.aead.AesGcmSivParameters
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.proto.AesGcmSivKeyFormat
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import app.network2.FcmTokenHolder
import media.timeline.e0_2
import java.security.GeneralSecurityException
import push.token.ActionEvent
import com.bralerix.utils.app.NetworkUtils

/** Listener shared by several callback interfaces; [kind] selects the behaviour of [invoke]. */
class MultiListener(val kind: Int) :
    o.a_2, OnCompleteListener<String>,
    ParametersSerializer.ParametersSerializationFunction<Parameters, ProtoParametersSerialization>,
    ListenerSet.Event<Any?> {

    /**
     * The listener source and event are discarded; only kind 4 is kept.
     */
    constructor(listenerSource: pc0.b_2.a_2, event: e0_2) : this(4)

    /**
     * Kind 7 is not matched in invoke, so its listener takes the else branch.
     */
    constructor(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) : this(7)

    override fun apply(obj: Any?): Any? = c3_2.y(obj as m5_2)

    /** Serializes AES-GCM-SIV parameters into a proto key template. */
    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(parameters: Parameters): ProtoParametersSerialization {
        // Only the key size goes into the format proto. The variant is converted to its output
        // prefix type and set on the template.
        val aesGcmSivParameters = parameters as AesGcmSivParameters
        // The type URL names the key type whose format proto is stored as the template value. For
        // example, 32-byte TINK-variant parameters give key size 32 and output prefix TINK.
        val templateBuilder = KeyTemplate.newBuilder()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmSivKey")
        val formatBuilder = AesGcmSivKeyFormat.newBuilder()
        val keySize = aesGcmSivParameters.keySizeBytes
        formatBuilder.setKeySize(keySize)
        templateBuilder.setValue(formatBuilder.build().toByteString())
        templateBuilder.setOutputPrefixType(
            when (aesGcmSivParameters.variant) {
                AesGcmSivParameters.Variant.TINK -> OutputPrefixType.TINK
                AesGcmSivParameters.Variant.CRUNCHY -> OutputPrefixType.CRUNCHY
                // NO_PREFIX maps to RAW, the proto's name for output with no prefix. Any other
                // variant throws.
                AesGcmSivParameters.Variant.NO_PREFIX -> OutputPrefixType.RAW
                else -> throw GeneralSecurityException("Unable to serialize variant: " + aesGcmSivParameters.variant)
            }
        )
        return ProtoParametersSerialization.create(templateBuilder.build())
    }

    /**
     * Kinds 4 and other unmatched kinds only cast the listener, so a listener of the wrong type
     * throws ClassCastException. Only kind 6 calls a listener method.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            4 -> (listener as pc0.b_2)
            6 -> ((listener as xj.i1_2.c_2).onSeekProcessed())
            else -> (listener as AnalyticsListener)
        }
    }

    /**
     * A failed task changes nothing. Any exception, including one thrown by getResult, is
     * swallowed.
     */
    override fun onComplete(task: Task<String>) {
        try {
            if (task.isSuccessful) {
                val token = task.getResult()
                // The result is stored even when null, which overwrites any earlier token. It is
                // sent only when it is not null.
                FcmTokenHolder.userKey = token
                if (token != null) {
                    ActionEvent("regist_action_regegist").sendToken(token)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun isUserEligible(): Boolean {
            // Eligibility is just whether the network is available when this is called.
            return NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())
        }
    }
}
