/*
 * Implements several unrelated callback interfaces in one class; kind is set by the constructors
 * and read only by invoke. fromBundle rebuilds a MediaInfo from a Bundle through
 * MediaInfo.Builder, evaluate tests four frame-id characters against a major version, h turns
 * KmsAeadParameters into a key template, and e forwards a transition callback. The secondary
 * constructors fix kind for the two listener-event uses, and the companion helpers share no state
 * with instances.
 */
package app.ads

import ads_mobile_sdk.cm2
import ads_mobile_sdk.fn1
import com.google.android.exoplayer2.analytics.AnalyticsListener as AnalyticsCallback
import android.net.Uri
import android.os.Bundle
import androidx.transition.Transition
import com.google.crypto.tink.internal.o0_2
import crypto.KeyParameters
import kms.KmsAeadParameters
import kms.VariantMapping
import metadata.FrameReader
import player.Bundled
import player.MediaInfo
import player.Rating
import proto.KeyTemplateProto
import proto.KmsAeadKeyFormatProto
import source.LoadInfo
import stats.StatsCallback
import java.security.GeneralSecurityException
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

/**
 * Shared implementation behind several small callbacks; [kind] selects the branch taken in [invoke].
 */
class MultiDispatcher(val kind: Int) :
    FrameReader.FramePredicate,
    com.google.crypto.tink.internal.g0_2.a_2,
    media.ListenerRegistry.Event,
    Transition.g_2,
    Bundled.Creator,
    playback.ListenerRegistry.Event {

    /**
     * Fixes kind at 5 so invoke takes the AnalyticsCallback branch; eventTime and loadInfo are not
     * stored.
     */
    constructor(eventTime: AnalyticsCallback.EventTime, loadInfo: LoadInfo) : this(5)

    /**
     * Fixes kind at 9, which falls to invoke's StatsCallback branch; eventTime and value are not
     * stored.
     */
    constructor(eventTime: StatsCallback.EventTime, value: Long) : this(9)

    /**
     * CharSequence, Uri and Bundle fields are assigned directly, so a missing key leaves that
     * builder field null; the bundle itself is only read.
     */
    override fun fromBundle(bundle: Bundle): Bundled {
        val builder = MediaInfo.Builder()
        builder.title = bundle.getCharSequence(MediaInfo.FIELD_TITLE)
        builder.subtitle = bundle.getCharSequence(MediaInfo.FIELD_SUBTITLE)
        builder.displayTitle = bundle.getCharSequence(MediaInfo.FIELD_DISPLAY_TITLE)
        builder.displaySubtitle = bundle.getCharSequence(MediaInfo.FIELD_DISPLAY_SUBTITLE)
        builder.displayDescription = bundle.getCharSequence(MediaInfo.FIELD_DISPLAY_DESCRIPTION)
        builder.mediaUri = bundle.getCharSequence(MediaInfo.FIELD_MEDIA_URI)
        builder.albumTitle = bundle.getCharSequence(MediaInfo.FIELD_ALBUM_TITLE)
        val artworkData = bundle.getByteArray(MediaInfo.FIELD_ARTWORK_DATA)
        // containsKey is checked because getInt returns 0 for a missing key, so without it an
        // absent type would read as 0 rather than null.
        val artworkDataType =
            if (bundle.containsKey(MediaInfo.FIELD_ARTWORK_DATA_TYPE)) {
                bundle.getInt(MediaInfo.FIELD_ARTWORK_DATA_TYPE)
            } else {
                null
            }
        // The artwork bytes are cloned, so later writes to the bundle's array do not reach the
        // builder.
        builder.artworkData = artworkData?.clone()
        builder.artworkDataType = artworkDataType
        builder.artworkUri = bundle.getParcelable<Uri>(MediaInfo.FIELD_ARTWORK_URI)
        builder.composer = bundle.getCharSequence(MediaInfo.FIELD_COMPOSER)
        builder.lyricist = bundle.getCharSequence(MediaInfo.FIELD_LYRICIST)
        builder.writer = bundle.getCharSequence(MediaInfo.FIELD_WRITER)
        builder.station = bundle.getCharSequence(MediaInfo.FIELD_STATION)
        builder.description = bundle.getCharSequence(MediaInfo.FIELD_DESCRIPTION)
        builder.subtitleLinkUri = bundle.getCharSequence(MediaInfo.FIELD_SUBTITLE_LINK_URI)
        builder.extras = bundle.getBundle(MediaInfo.FIELD_EXTRAS)

        // A rating is set only when the key exists and holds a non-null Bundle, which
        // Rating.CREATOR decodes; otherwise the builder keeps its current rating.
        if (bundle.containsKey(MediaInfo.FIELD_RATING)) {
            val ratingBundle = bundle.getBundle(MediaInfo.FIELD_RATING)
            if (ratingBundle != null) {
                builder.rating = Rating.CREATOR.fromBundle(ratingBundle) as Rating
            }
        }
        if (bundle.containsKey(MediaInfo.FIELD_USER_RATING)) {
            val ratingBundle = bundle.getBundle(MediaInfo.FIELD_USER_RATING)
            if (ratingBundle != null) {
                builder.userRating = Rating.CREATOR.fromBundle(ratingBundle) as Rating
            }
        }

        // Primitive fields are assigned only when their key is present, so absent keys keep the
        // builder's own defaults rather than 0 or false; a bundle without FIELD_YEAR never touches
        // builder.year.
        if (bundle.containsKey(MediaInfo.FIELD_YEAR)) {
            builder.year = (bundle.getInt(MediaInfo.FIELD_YEAR))
        }
        if (bundle.containsKey(MediaInfo.FIELD_DURATION_MS)) {
            builder.durationMs = (bundle.getInt(MediaInfo.FIELD_DURATION_MS))
        }
        if (bundle.containsKey(MediaInfo.FIELD_TRACK_NUMBER)) {
            builder.trackNumber = (bundle.getInt(MediaInfo.FIELD_TRACK_NUMBER))
        }
        if (bundle.containsKey(MediaInfo.FIELD_BROWSABLE)) {
            builder.browsable = (bundle.getBoolean(MediaInfo.FIELD_BROWSABLE))
        }
        if (bundle.containsKey(MediaInfo.FIELD_PLAYABLE)) {
            builder.playable = (bundle.getBoolean(MediaInfo.FIELD_PLAYABLE))
        }
        if (bundle.containsKey(MediaInfo.FIELD_FOLDER_TYPE)) {
            builder.folderType = (bundle.getInt(MediaInfo.FIELD_FOLDER_TYPE))
        }
        if (bundle.containsKey(MediaInfo.FIELD_RECORDING_YEAR)) {
            builder.recordingYear = (bundle.getInt(MediaInfo.FIELD_RECORDING_YEAR))
        }
        if (bundle.containsKey(MediaInfo.FIELD_RECORDING_MONTH)) {
            builder.recordingMonth = (bundle.getInt(MediaInfo.FIELD_RECORDING_MONTH))
        }
        if (bundle.containsKey(MediaInfo.FIELD_RECORDING_DAY)) {
            builder.recordingDay = (bundle.getInt(MediaInfo.FIELD_RECORDING_DAY))
        }
        if (bundle.containsKey(MediaInfo.FIELD_RELEASE_YEAR)) {
            builder.releaseYear = (bundle.getInt(MediaInfo.FIELD_RELEASE_YEAR))
        }
        if (bundle.containsKey(MediaInfo.FIELD_RELEASE_MONTH)) {
            builder.releaseMonth = (bundle.getInt(MediaInfo.FIELD_RELEASE_MONTH))
        }
        if (bundle.containsKey(MediaInfo.FIELD_RELEASE_DAY)) {
            builder.releaseDay = (bundle.getInt(MediaInfo.FIELD_RELEASE_DAY))
        }
        if (bundle.containsKey(MediaInfo.FIELD_WRITER_ROLE)) {
            builder.writerRole = (bundle.getInt(MediaInfo.FIELD_WRITER_ROLE))
        }
        if (bundle.containsKey(MediaInfo.FIELD_MEDIA_TYPE)) {
            builder.mediaType = (bundle.getInt(MediaInfo.FIELD_MEDIA_TYPE))
        }

        return MediaInfo(builder)
    }

    /**
     * Ignores transition and reverse and only calls listener.a().
     */
    override fun e(listener: Transition.f_2, transition: Transition, reverse: Boolean) {
        listener.a()
    }

    // Accepts the frame ids COMM and MLLT; with major version 2 only the first three characters count.
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // For example ids 77, 76, 76, 0 give true with majorVersion 2 but false with 3, where id3
        // must equal 84; && binds tighter than ||, so each line is one whole alternative.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    @Throws(GeneralSecurityException::class)
    override fun h(parameters: KeyParameters): o0_2 {
        // Any other KeyParameters subtype throws ClassCastException here.
        val kmsParameters = parameters as KmsAeadParameters
        // The template carries the KmsAeadKey type URL, a serialized format holding only the key
        // URI, and an output prefix mapped from the variant.
        val template = KeyTemplateProto.newBuilder()
        template.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey")
        val format = KmsAeadKeyFormatProto.newBuilder()
        val keyUri = kmsParameters.keyUri
        // prepares the builder's message for the in-place write below
        format.i()
        // The key URI is written straight into the message held in format.b, so this step has to
        // follow format.i().
        KmsAeadKeyFormatProto.setKeyUri(format.b as KmsAeadKeyFormatProto, keyUri)
        // format.e() yields the finished format message, which is serialized to bytes as the
        // template value.
        template.setValue((format.e() as KmsAeadKeyFormatProto).toByteString())
        template.setOutputPrefixType(VariantMapping.toOutputPrefix(kmsParameters.variant))
        return o0_2.a(template.build())
    }

    /**
     * Only casts p1: kind 5 expects AnalyticsCallback and every other kind StatsCallback, and a
     * mismatch throws ClassCastException; nothing else is done with p1.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            5 -> {
                p1 as AnalyticsCallback
            }

            else -> {
                p1 as StatsCallback
            }
        }
    }

    companion object {
        @JvmStatic
        fun putAndWrap(map: LinkedHashMap<Any?, Any?>, key: String, value: cm2, source: LinkedHashMap<Any?, Any?>): fn1 {
            map.put(key, value)
            return fn1(source)
        }

        @JvmStatic
        fun buildReport(key: String): com.mbridge.msdk.foundation.same.report.l_2 {
            // Creates l_2 through its b_2 builder seeded with key.
            return com.mbridge.msdk.foundation.same.report.l_2.b_2(key).a()
        }

        @JvmStatic
        fun lowercaseChecked(
            locale: Locale,
            localeExpression: String,
            text: String,
            targetLocale: Locale,
            resultExpression: String,
        ): String {
            // locale is only null-checked; the lowercasing uses targetLocale, and the result is
            // checked under resultExpression. For example "ABC" with an English targetLocale gives
            // "abc".
            Intrinsics.checkNotNullExpressionValue(locale, localeExpression)
            val lowered = text.lowercase(targetLocale)
            Intrinsics.checkNotNullExpressionValue(lowered, resultExpression)
            return lowered
        }
    }
}
