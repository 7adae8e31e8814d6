/*
 * Helpers for media extraction. createExtractorHolder tags an extractor with two flags based on
 * its class; sniffExtractor tests whether an extractor recognizes the input; createPayloadReader
 * builds a TsExtractor whose payload-reader flags and caption formats are derived from a Format.
 * The shared instance is ExtractorSupport.DEFAULT.
 */
package floatutil;

import android.text.TextUtils;

import androidx.media2.exoplayer.external.Format;

import extractor.DefaultExtractorInput;
import extractor.Extractor;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mp3.Mp3Extractor;
import mp4.FragmentedMp4Extractor;
import ads.model.Ac3Extractor;
import ads.model.Ac4Extractor;
import ads.model.AdtsExtractor;
import ads.model.DefaultTsPayloadReaderFactory;
import ads.model.TsExtractor;
import util.MimeTypes;
import util.TimestampAdjuster;
import util.Util;

public final class ExtractorFactory implements ExtractorSupport {

    /**
     * The second flag is true for ADTS, AC-3, AC-4 and MP3 extractors, and the third flag is true
     * for TS and fragmented MP4 extractors. Any other extractor gets false for both.
     */
    public static ExtractorHolder createExtractorHolder(Extractor extractor) {
        return new ExtractorHolder(
                extractor,
                extractor instanceof AdtsExtractor || extractor instanceof Ac3Extractor
                        || extractor instanceof Ac4Extractor || extractor instanceof Mp3Extractor,
                extractor instanceof TsExtractor || extractor instanceof FragmentedMp4Extractor);
    }

    public static boolean sniffExtractor(Extractor extractor, DefaultExtractorInput inputStream) throws InterruptedException, IOException {
        try {
            // An EOFException means the input ended before the extractor could decide, and it
            // counts as no match. Other IOExceptions propagate to the caller.
            return extractor.sniff(inputStream);
        } catch (EOFException e) {
            return false;
        } finally {
            // Resetting the peek position in finally lets the next extractor sniff from the same
            // starting point, whatever the outcome here.
            inputStream.peekBufferPosition = 0;
        }
    }

    public static TsExtractor createPayloadReader(Format format, List<Format> closedCaptionFormats, TimestampAdjuster timestampAdjuster) {
        int flags;
        // When caption formats are given, flags start at 48. Without them, a single CEA-608
        // caption format is supplied and flags start at 16.
        if(closedCaptionFormats != null) {
            flags = 48;
        }else {
            closedCaptionFormats = Collections
                    .singletonList(Format.createTextSampleFormat((String)null, "application/cea-608", 0, (String)null,
                            -1, null, Long.MAX_VALUE, Collections.emptyList()));
            flags = 16;
        }

        String codecs = format.codecs;
        // With empty codecs, neither bit is added. For example, null caption formats plus codecs
        // that name no recognized audio or video codec give 16 | 2 | 4 = 22.
        if (!TextUtils.isEmpty(codecs)) {
            // reading the registry also initializes MimeTypes
            ArrayList<MimeTypes.CustomMimeType> customTypes = MimeTypes.customMimeTypes;

            String audioType = null;
            if (codecs != null) {
                // Only the first codec that maps to an audio MIME type counts. Bit 2 is added
                // unless that type is audio/mp4a-latm, including when no audio codec is found.
                for (String codec : Util.splitCodecs(codecs)) {
                    String mimeType = MimeTypes.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                        audioType = mimeType;
                        break;
                    }
                }
            }
            if (!"audio/mp4a-latm".equals(audioType)) {
                flags |= 2;
            }

            String videoType = null;
            if (codecs != null) {
                // In the same way, bit 4 is added unless the first codec that maps to a video type
                // is video/avc.
                for (String codec : Util.splitCodecs(codecs)) {
                    String mimeType = MimeTypes.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoType = mimeType;
                        break;
                    }
                }
            }
            if (!"video/avc".equals(videoType)) {
                flags |= 4;
            }
        }

        return new TsExtractor(2, timestampAdjuster,
                new DefaultTsPayloadReaderFactory(flags, closedCaptionFormats));
    }

}
