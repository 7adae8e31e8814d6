/*
 * Extractor for BMP images that forwards reading, initialization, sniffing and seeking to one
 * SingleSampleExtractor, set up with a fixed signature value and the "image/bmp" MIME type, so its
 * results are exactly those of that inner extractor.
 */
package imagebmp;

import java.io.IOException;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SingleSampleExtractor;

public final class BmpExtractor implements Extractor {
    // 16973 is the two-byte "BM" file signature.
    public final SingleSampleExtractor extractor = new SingleSampleExtractor(
            16973,
            2,
            "image/bmp"
    );

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException {
        return extractor.read(input, seekPosition);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public void release() {}

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }
}
