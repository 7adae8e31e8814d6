/*
 * Provides the shared ExtractorFactory as DEFAULT, plus the ExtractorHolder type. ExtractorHolder
 * pairs an extractor with the two flags that ExtractorFactory.createExtractorHolder derives from
 * its class.
 */
package floatutil;

import extractor.Extractor;

public interface ExtractorSupport {

    ExtractorFactory DEFAULT = new ExtractorFactory();

    final class ExtractorHolder {
        public final Extractor extractor;
        public final boolean isAudio;
        public final boolean isVideo;

        public ExtractorHolder(Extractor extractor, boolean isAudio, boolean isVideo) {
            this.extractor = extractor;
            this.isAudio = isAudio;
            this.isVideo = isVideo;
        }
    }

}
