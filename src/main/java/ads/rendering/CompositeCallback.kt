/*
 * Bundles several unrelated callback interfaces into one object with no fields, so one instance
 * can be handed to any of them. Each override works only from the argument it receives plus a few
 * static calls. Several overrides cast their Any argument to a concrete type, so an argument of
 * the wrong type fails with ClassCastException.
 */
package ads.rendering

import app.download.bridge.ResultHolder
import codec.CodecInfo
import codec.CodecLookup
import com.facebook.internal.FeatureManager
import com.google.crypto.tink.internal.n0_2
import com.google.crypto.tink.internal.o_2
import events.ListenerGroup
import io.bidmachine.Function
import io.bidmachine.LabelData
import keydata.KeyDataMessage
import keys.KeyFormat
import reports.ErrorReportCallback
import sdkcore.SdkSettings
import signature.RsaPkcs1PublicKey
import signatureproto.RsaPkcs1ProtoSerialization
import supply.ValueSupplier
import java.security.GeneralSecurityException

/**
 * Internal composition of multiple callbacks from different dependencies.
 */
class CompositeCallback : ValueSupplier, ListenerGroup.Event, CodecLookup.Scorer,
    Function, FeatureManager.Callback, o_2.a_2 {
    override fun get(): Any {
        // Returns the same fixed message on every call, whatever has happened before.
        return "Can't create ViewabilityTrackerParams"
    }

    override fun apply(it: Any): Any? {
        // Acts as a type filter: a LabelData comes back unchanged, and anything else maps to null.
        return if (it is LabelData) {
            it
        } else {
            null
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun b(
        key: KeyFormat
    ): n0_2 {
        // Only RsaPkcs1PublicKey is accepted, and other key kinds throw ClassCastException. The
        // key is serialized to proto bytes, its variant is mapped to the proto output prefix, and
        // its id requirement passes through unchanged.
        val keyFormat = key as RsaPkcs1PublicKey
        return n0_2.a(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey",
            RsaPkcs1ProtoSerialization.toProtoPublicKey(keyFormat).toByteString(),
            KeyDataMessage.MaterialType.ASYMMETRIC_PUBLIC,
            RsaPkcs1ProtoSerialization.outputPrefixConverter.toProtoEnum(keyFormat.parameters.variant),
            keyFormat.idRequirement
        )
    }

    override fun invoke(o1: Any) {
        val responseInfo = o1 as ResultHolder
    }

    override fun codecPriority(o1: Any): Int {
        val codecInfo = o1 as CodecInfo
        // Codecs whose name starts with "OMX.google" score 1 and all others score 0; for example,
        // "OMX.google.h264.decoder" gives 1.
        return if (codecInfo.name.startsWith("OMX.google")) {
            1
        } else {
            0
        }
    }

    companion object {
        @JvmStatic
        fun normalizeLevel(i: Int): Int {
            // Values 1 through 4 pass through unchanged; 0, 5 or any negative value throws
            // NullPointerException.
            return when (i) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
        }
    }

    override fun onCompleted(
        enabled: Boolean
    ) {
        // The three reporters are registered only when both the passed flag and
        // SdkSettings.isEnabled() are true; otherwise nothing is registered.
        if (enabled && SdkSettings.isEnabled()) {
            FeatureManager.a(
                com.google.android.material.internal.k_2(),
                FeatureManager.Feature.CrashReport
            )
            FeatureManager.a(
                ErrorReportCallback(),
                FeatureManager.Feature.ErrorReport
            )
            FeatureManager.a(
                com.bytedance.sdk.openadsdk.activity.single.a_2(),
                FeatureManager.Feature.AnrReport
            )
        }
    }
}
