/*
 * Bundles unrelated single-method callbacks behind one class, and its kind field changes behaviour
 * only in invoke. The callbacks supply a reflectively loaded FLAC extractor constructor, encode a
 * messaging event to bytes, rebuild a percentage rating from a Bundle, build a salted AEAD
 * primitive from a key, and type-check analytics listeners. The static helpers build strings,
 * decrypt through a scope and fill maps, and share no state with an instance.
 */
package app.ads;

import ads_mobile_sdk.q13;

import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import ads.bridge.ScopedEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class CryptoExtractorFactory implements q13, transport.Transformer,
        extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        com.google.crypto.tink.internal.j0_2.a_2, mediautil.ListenerSet.Event, player.Bundleable.Creator,
        playerutil.ListenerSet.Event {
    public final int kind;

    public CryptoExtractorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The ints are appended in order after their strings; for example joinTwoInts(3, 4, "w=",
     * ",h=") returns "w=3,h=4".
     */
    public static String joinTwoInts(int first, int second, String prefix, String infix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).toString();
    }

    /**
     * The scope write happens before decryption, so the value at index is stored even when
     * decryption does not return normally.
     */
    public static String setAndDecrypt(int index, ScopedEnvironment scope, String value, String encrypted, String key) {
        scope.set(index, value);
        return StringFog.decrypt(encrypted, key);
    }

    /**
     * Both entries go into the same map, and the later put wins when the keys are equal, so
     * putBoth("k", 1, 2, "k", map) leaves k mapped to 2.
     */
    public static void putBoth(String firstKey, int firstValue, int secondValue, String secondKey, HashMap map) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int[] order = extractor.DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER;
        // Only offered when the native FLAC library is present.
        if (Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null))) {
            // The class is looked up by name and narrowed to Extractor, so it is only needed at
            // runtime; the supplied constructor takes a single int argument.
            return Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor").asSubclass(extractor.Extractor.class)
                    .getConstructor(int.class);
        }
        // Reached when isAvailable returns anything other than Boolean.TRUE, including null.
        return null;
    }

    @Override
    public Object apply(Object obj) {
        events.MessagingEvent event = (events.MessagingEvent) obj;
        // These getClass() calls make a null event or a null encoder fail before anything is
        // written to the stream.
        event.getClass();
        encoding.DataEncoder encoder = com.google.firebase.messaging.c0_2.a;
        encoder.getClass();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.encode(event, stream);
        } catch (IOException e) {}
        return stream.toByteArray();
    }

    @Override
    public player.Bundleable fromBundle(Bundle bundle) {
        String percentKey = player.PercentageRating.FIELD_PERCENT;
        // Only rating type 1 is accepted; a bundle without a type reads as -1 and fails this
        // check.
        playerutil.Assertions.checkArgument(bundle.getInt(player.Rating.FIELD_RATING_TYPE, -1) == 1);
        float f = bundle.getFloat(player.PercentageRating.FIELD_PERCENT, -1.0f);
        // -1.0 marks an absent percent and yields an unrated rating; a stored 42.5 yields a rating
        // of 42.5 instead.
        if (f == -1.0f) {
            return new player.PercentageRating();
        }
        return new player.PercentageRating(f);
    }

    @Override
    public Object f(crypto.Key key) throws GeneralSecurityException {
        aeadkeys.SaltedAeadKey saltedKey = (aeadkeys.SaltedAeadKey) key;
        int saltSize = saltedKey.parameters.saltSizeBytes;
        // The salt must be 8 to 12 bytes inclusive; a size of 7 or 13 throws before any key bytes
        // are copied.
        if (saltSize < 8 || saltSize > 12) {
            throw new GeneralSecurityException("invalid salt size");
        }
        byte[] keyBytes = ((binary.Bytes) saltedKey.keyBytes.bytes).toByteArray();
        int saltSizeBytes = saltedKey.parameters.saltSizeBytes;
        binary.Bytes outputPrefix = saltedKey.outputPrefix;
        return new aead.SaltedAead(keyBytes, outputPrefix, saltSizeBytes);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 6 casts to the mediaanalytics listener and every other kind casts to the
        // playeranalytics one; either cast fails on a listener of the wrong type.
        switch (this.kind) {
            case 6:
                ((mediaanalytics.AnalyticsListener) obj).getClass();
                return;
            default:
                ((playeranalytics.AnalyticsListener) obj).getClass();
                return;
        }
    }

    /**
     * The two extra arguments are not stored; only kind is kept.
     */
    public CryptoExtractorFactory(int kind, Object first, Object second) {
        this.kind = kind;
    }
}
