package e90

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks a zip archive into a folder, keeping the archive's paths.
 */
object ZipUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun unzip(zipFile: File, targetDir: String) {
        val root = File(targetDir)
        root.mkdirs()
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(root, entry.name)
                val rootPath = root.canonicalPath
                val outPath = out.canonicalPath
                if (outPath != rootPath && !outPath.startsWith(rootPath + File.separator)) {
                    throw IOException("Entry is outside the target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
