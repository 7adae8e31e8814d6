/*
 * Bundles a reader, a metadata cache and a decoder as final fields for a ChunkExtractor
 * implementation, and adds no behaviour of its own.
 */
package app.task;

import extractor.DownloadHelperHolder;
import extractor.MergeStatesContinuation;

import media.MetadataCache;

import util.Decoder;

public final class ExtractorSource implements ChunkExtractor {

  /**
   * A single static instance shared by every ExtractorSource, created when the class loads.
   */
  public static final MergeStatesContinuation CONTINUATION = new MergeStatesContinuation();

  public final DownloadHelperHolder primaryReader;
  public final MetadataCache metadataCache;
  public final Decoder decoder;

  public ExtractorSource(
          DownloadHelperHolder primaryReader,
          MetadataCache metadataCache,
          Decoder decoder) {
    this.primaryReader = primaryReader;
    this.metadataCache = metadataCache;
    this.decoder = decoder;
  }

}
