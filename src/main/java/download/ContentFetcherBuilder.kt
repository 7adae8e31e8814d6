/*
 * Default factory that DownloadManagerImpl invokes to build a NetworkContentFetcher from a
 * context, temp directory and logger.
 */
package download

import android.content.Context
import java.io.File
import logging.Logger2

object ContentFetcherBuilder : (Context, File, Logger2) -> DownloadManagerImpl.ContentFetcher {
  override fun invoke(context: Context, tempDownloadDir: File, logger: Logger2): DownloadManagerImpl.ContentFetcher {
    return DownloadManagerImpl.NetworkContentFetcher(context, tempDownloadDir, logger)
  }
}
