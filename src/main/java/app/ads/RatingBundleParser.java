/*
 * Combines unrelated callbacks in one class, and type steers only invoke. The others supply a MIDI
 * extractor constructor, pick a Tink AEAD depending on whether a cipher can be obtained, and
 * rebuild a Rating from a Bundle according to its stored rating type. The static helpers build
 * strings and put two entries into a map.
 */
package app.ads;

import android.os.Bundle;

import com.applovin.shadow.okio.Path;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import javax.crypto.Cipher;

public final class RatingBundleParser implements extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
        com.google.crypto.tink.internal.j0_2.a_2, mediautil.ListenerSet.Event, player.Bundleable.Creator {
    public final int type;

    public RatingBundleParser(int type) {
        this.type = type;
    }

    public static String appendPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * secondValue is boxed on put, and when the keys are equal the second entry overwrites the
     * first.
     */
    public static void putBoth(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = extractor.DefaultExtractorsFactory.DEFAULT_EXTRACTOR_ORDER;
        // No availability check is made here; if the class is absent, a ClassNotFoundException
        // reaches the caller.
        return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor").asSubclass(extractor.Extractor.class)
                .getConstructor();
    }

    @Override
    public Object f(crypto.Key key) throws GeneralSecurityException {
        aeadkeys.CipherAeadKey cipherKey = (aeadkeys.CipherAeadKey) key;
        // Fall back when the cipher cannot be created.
        try {
            // This call only probes whether a cipher can be obtained; the cipher actually used is
            // fetched again below.
            aead.CipherFactory.getCipher();
        } catch (GeneralSecurityException unused) {
            // The fallback AEAD receives the raw key bytes and output prefix but no provider.
            return new subtle.FallbackAead(((binary.Bytes) cipherKey.keyBytes.bytes).toByteArray(),
                    cipherKey.outputPrefix.toByteArray());
        }
        Cipher cipher = aead.CipherFactory.getCipher();
        // The provider of the fetched cipher is passed on, tying the AEAD to that provider.
        return new aead.ProviderAead(((binary.Bytes) cipherKey.keyBytes.bytes).toByteArray(),
                cipherKey.outputPrefix.toByteArray(), cipher.getProvider());
    }

    @Override
    public player.Bundleable fromBundle(Bundle bundle) {
        // Dispatches on the stored type: 0 heart, 1 percentage, 2 star, 3 thumb; a missing type
        // reads as -1 and, like any other value, throws IllegalArgumentException naming it.
        int i = bundle.getInt(player.Rating.FIELD_RATING_TYPE, -1);
        if (i == 0) {
            return (player.Rating) player.HeartRating.CREATOR.fromBundle(bundle);
        }
        if (i == 1) {
            return (player.Rating) player.PercentageRating.CREATOR.fromBundle(bundle);
        }
        if (i == 2) {
            return (player.Rating) player.StarRating.CREATOR.fromBundle(bundle);
        }
        if (i == 3) {
            return (player.Rating) player.ThumbRating.CREATOR.fromBundle(bundle);
        }
        throw new IllegalArgumentException(Concat.withInt(i, "Unknown RatingType: "));
    }

    @Override
    public void invoke(Object obj) {
        // Type 5 reports a player release timeout (2, code 1003) to a player listener; every other
        // type, including the 6 set by the three-argument constructor, only casts to an analytics
        // listener.
        switch (this.type) {
            case 5:
                mediacommon.Player.Listener listener = (mediacommon.Player.Listener) obj;
                mediaplayer.ExoTimeoutException timeout = new mediaplayer.ExoTimeoutException("Player release timed out.");
                listener.onPlayerError(new mediaplayer.ExoPlaybackException(2, timeout, 1003));
                break;
            default:
                ((mediaanalytics.AnalyticsListener) obj).getClass();
                break;
        }
    }

    /**
     * The event time and both ints are not stored; type is always 6.
     */
    public RatingBundleParser(mediaanalytics.AnalyticsListener.EventTime eventTime, int first, int second) {
        this.type = 6;
    }
}
