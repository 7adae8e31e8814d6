/*
 * Implements several callback interfaces in one class. The kind field records 6 or 7 when a
 * secondary constructor is used, and only invoke reads it. Method h turns AES-GCM parameters into
 * a key template: it validates them, sets the AesGcmKey type URL, builds a key format holding the
 * key size, serializes that into the template value and maps the variant to an output prefix type.
 * The companion builds a string with a number between a prefix and a suffix, and finishes a node
 * update before wrapping a composer.
 */
package app.media

import androidx.activity.result.ActivityResult
import com.applovin.impl.w3_2
import com.applovin.impl.y3_2
import com.google.crypto.tink.internal.g0_2
import com.google.crypto.tink.internal.o0_2
import crypto.aead.AesGcmParameters
import crypto.aead.AesGcmSerialization
import crypto.keys.Parameters
import crypto.proto.AesGcmKeyFormat
import crypto.proto.KeyTemplate
import decoder.DecoderInfo
import listeners.PlaybackListener
import media.common.Consumer
import media.common.ListenerList
import playback.MediaEvents2
import player.TrackFormat
import receiver.ReceiverHandle
import result.ActivityResultCallback
import ui.layout.LayoutPolicy
import ui.node.UiNode
import ui.tree.FragmentHomeBinding
import ui.tree.NodeComposer
import ui.tree.NodeUpdater
import java.security.GeneralSecurityException

class KeyFactory2(val kind: Int) :
        Consumer<Any>,
        w3_2.b_2,
        ActivityResultCallback,
        g0_2.a_2,
        ListenerList.Event,
        MediaEvents2.MediaMetadataListener
{

    // The arguments are not stored; only kind 6 is kept.
    constructor(factory: PlaybackListener.EventTime, code: Int) : this(6)
    // None of these arguments are stored; only kind 7 is kept.
    constructor(factory: ReceiverHandle.Event, registry: TrackFormat, extra: DecoderInfo) : this(7)

    override fun a(value: Any?): Any? = y3_2.b((value as Long))

    // Releases the source held by each loader entry it receives.
    override fun accept(value: Any?) {
        (value as SourceLoader.Entry).source.release()
    }

    @Throws(GeneralSecurityException::class)
    override fun h(parameters: Parameters): o0_2 {
        val aesParameters = parameters as AesGcmParameters
        // Validation runs before any building, so parameters it rejects throw
        // GeneralSecurityException and no template is made.
        AesGcmSerialization.validateParameters(aesParameters)
        val templateBuilder = KeyTemplate.newBuilder()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
        val formatBuilder = AesGcmKeyFormat.newBuilder()
        formatBuilder.i()
        // The key size is copied from the parameters in bytes, for example 16 for a 128-bit key.
        AesGcmKeyFormat.setKeySize(formatBuilder.b as AesGcmKeyFormat, aesParameters.keySizeBytes)
        templateBuilder.setValue((formatBuilder.e() as AesGcmKeyFormat).toByteString())
        // The parameters' variant decides the template's output prefix type.
        templateBuilder.setOutputPrefixType(AesGcmSerialization.toOutputPrefixType(aesParameters.variant))
        return o0_2.a(templateBuilder.e())
    }

    override fun invoke(value: Any?) {
        when(kind) {
            // Kind 6 expects a PlaybackListener and every other kind a ReceiverHandle; the cast is
            // the only effect, so a wrong type throws ClassCastException.
            6 -> value as PlaybackListener
            else -> value as ReceiverHandle
        }
    }

    override fun onActivityResult(activityResult: Any?) {
        activityResult as ActivityResult
    }

    companion object {
        @JvmStatic
        fun concatParts(value: Long, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun wrapPrimitive(
            composer: NodeComposer,
            policy: LayoutPolicy,
            codec: UiNode.Setters.PolicySetter,
            box: NodeComposer
        ): NodeUpdater<*> {
            // The node is updated through policy and codec before endNode closes it, and the
            // returned updater wraps box, not composer.
            FragmentHomeBinding.update(policy, codec, composer)
            composer.endNode()
            return NodeUpdater<Any?>(box)
        }
    }
}
