/*
 * Builds one of three values on demand, chosen by arity. Arity 0 builds a disk cache from a cache
 * manager's dispatcher and logger. Arity 1 registers a data store's canonical file path as active
 * and opens a file connection for it. Any other arity builds a tracking message for a view.
 */
package media.cache

import android.view.View
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.FileStorage
import androidx.datastore.core.FileStorageConnection

internal class LazyCacheFactory(val `value`: Any?, val arity: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    val result: Any?
    // arity selects which of the merged lambda bodies runs
    when (this.arity) {
      0 -> {
        val cacheManager = this.`value` as MediaFileCacheManager
        result = DiskCache(cacheManager.dispatcher, cacheManager.logger)
      }
      1 -> {
        val storage = (this.`value` as DataStoreImpl<Any?>).storage
        val canonicalFile = storage.produceFile().canonicalFile
        // Holding the lock across both the check and the add means two stores opening the same
        // file at once cannot both pass the check.
        synchronized(FileStorage.activeFilesLock) {
          val path = canonicalFile.absolutePath
          val activeFiles = FileStorage.activeFiles
          if (activeFiles.contains(path)) {
            val message = "There are multiple DataStores active for the same file: ${path}. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
            throw IllegalStateException(message)
          }
          activeFiles.add(path)
        }
        // The trailing lambda removes the path from the active set, so a later store on the same
        // file can pass the check again.
        result = FileStorageConnection(canonicalFile, storage.serializer, storage.coordinatorProducer(canonicalFile)) {
          synchronized(FileStorage.activeFilesLock) {
            FileStorage.activeFiles.remove(canonicalFile.absolutePath)
          }
        }
      }
      else -> {
        val view = this.`value` as View
        result = "Start tracking - ${view}"
      }
    }
    return result
  }
}
