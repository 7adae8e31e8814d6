/*
 * One class serving several callback interfaces, where kind picks the behaviour. As a
 * ValueConsumer, kind 0 ignores its argument and any other kind shuts down the ExecutorService it
 * is given. As a ListenerSet event, kind 7 type-checks a PlaybackListener and every other kind
 * type-checks a ReceiverHandle. It also parses Tink AES-GCM key templates into parameters and
 * offers static helpers for string building, logging and running a composable lambda.
 */
package app.media;

import aead.AesGcmParameters;

import composelambda.ComposableLambda;

import composeruntime.Composer;
import composeruntime.Updater;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;

import mediautil.ListenerSet;
import mediautil.ValueConsumer;

import playback.PlaybackListener;

import prefixes.OutputPrefixMapper;

import receiverapi.ReceiverHandle;

import receivers.ReceiverUpdate;

import tinkcore.Parameters;

import tinkproto.AesGcmKeyFormat;
import tinkproto.KeyTemplate;

import tracking.MediaEvents2;

public final class SwitchAdapter implements ValueConsumer, com.google.crypto.tink.internal.e0_2.a_2, ListenerSet.Event, MediaEvents2.MediaMetadataListener {
    public final int kind;

    /**
     * With 0, accept does nothing, which makes the instance a no-op consumer.
     */
    public SwitchAdapter(int kind) {
        this.kind = kind;
    }

    private final void ignore(Object obj) {
    }

    /**
     * Prefix first: concat(5, "n=") gives "n=5", and a null obj appends "null".
     */
    public static String concat(Object obj, String prefix) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    /**
     * Runs the lambda with flags boxed as its third argument, then opens a group keyed by
     * groupKey. The group starts after the content has run, not around it.
     */
    public static void invokeContent(int flags, ComposableLambda lambda, Updater updater, Composer composer, int groupKey) {
        lambda.invoke(updater, composer, Integer.valueOf(flags));
        composer.startGroup(groupKey);
    }

    /**
     * Example: prefix "t=", value 42 and suffix "ms" append "t=42ms".
     */
    public static void appendValue(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /**
     * Logs the builder's whole contents after the append, not just text, passing tag and that
     * string to logger.a.
     */
    public static void appendAndLog(StringBuilder builder, String text, com.applovin.impl.sdk.p_2 logger, String tag) {
        builder.append(text);
        logger.a(tag, builder.toString());
    }

    @Override // mediautil.ValueConsumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                break;
            // Every kind other than 0 takes this branch, so kinds 7 and 8 also shut down the
            // executor passed in.
            default:
                ((ExecutorService) obj).shutdown();
                break;
        }
    }

    @Override // com.google.crypto.tink.internal.e0_2.a_2
    public Parameters g(com.google.crypto.tink.internal.o0_2 serialization) throws GeneralSecurityException {
        // The template carries the type URL, the serialized key format and the output prefix type.
        KeyTemplate keyTemplate = serialization.b;
        // Any other key type is refused with IllegalArgumentException, not
        // GeneralSecurityException.
        if (!keyTemplate.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: " + keyTemplate.getTypeUrl());
        }
        try {
            AesGcmKeyFormat keyFormat = AesGcmKeyFormat.parseFrom(keyTemplate.getValue(), com.google.crypto.tink.shaded.protobuf.q_2.a());
            // A format with any version other than 0 is rejected with GeneralSecurityException.
            if (keyFormat.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 parameters are accepted");
            }
            AesGcmParameters.Builder builder = AesGcmParameters.builder();
            // The key size is taken from the format, while the IV and tag sizes are set to the
            // standard values rather than read.
            builder.setKeySizeBytes(keyFormat.getKeySize());
            builder.useStandardIvSize();
            builder.useStandardTagSize();
            // The template's output prefix type decides the variant of the parameters.
            builder.variant = OutputPrefixMapper.toVariant(keyTemplate.getOutputPrefixType());
            return builder.build();
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 e) {
            throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
        }
    }

    @Override // mediautil.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            // Both branches only check the listener's type and nullness; no listener method is
            // called.
            case 7:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                ((ReceiverHandle) obj).getClass();
                return;
        }
    }

    /**
     * Sets kind to 7, which takes the PlaybackListener branch of invoke.
     */
    public SwitchAdapter(PlaybackListener.EventTime eventTime, float value) {
        this.kind = 7;
    }

    /**
     * Sets kind to 8, which takes the ReceiverHandle branch of invoke.
     */
    public SwitchAdapter(ReceiverHandle.EventInfo eventInfo, ReceiverUpdate update) {
        this.kind = 8;
    }
}
