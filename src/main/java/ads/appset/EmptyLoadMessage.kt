/*
 * A deferred function whose selector picks one of four jobs: selector 1 rebuilds clipboard history
 * from the saved object file, selector 2 builds a log message for a skipped ad load, any selector
 * above 2 shows a delegate ad when it has an activity, and selector 0 delegates to a static call.
 * The clipboard job reads the stored list, converts string entries into items, drops duplicates by
 * content and may write the history back.
 */
package ads.appset

import valtara.ui.DebugFlags
import app.adloading.CappedAdLoader
import app.ad.DelegateAd
import android.util.Log
import app.bootstrap.AppContextHolder
import app.keyboard.util.ClipboardHistory
import com.inmobi.media.Xn
import com.kk.valtara.tradplus.ad.nativead.NativeAdLoaderFunction
import com.bralerix.model.app.ClipBoardItem
import com.bralerix.utils.app.ErrorLogger
import com.bralerix.utils.app.FileUtils
import java.io.File
import java.util.LinkedList

class EmptyLoadMessage(private val target: Any, private val i: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (i) {
        0 -> Xn.d(target as Xn)
        1 -> run {
            val receiver = target as ClipboardHistory
            var fileDataList: ArrayList<ClipBoardItem>? = null
            var fileDataArray: MutableList<ClipBoardItem>? = null

            try {
                // The file is read as a raw List, so each element's type is checked below; a null
                // result skips parsing and leaves fileDataArray null.
                val dataFromList = FileUtils.readObject(
                    AppContextHolder.getInstance().context,
                    List::class.java,
                    "sClipDataFile"
                )
                if (dataFromList != null) {
                    fileDataArray = LinkedList()
                    try {
                        for (objectData in dataFromList) {
                            if (objectData != null) {
                                // Null elements and elements that are neither items nor strings
                                // are dropped silently.
                                if (objectData is ClipBoardItem) {
                                    fileDataArray.add(objectData)
                                } else if (objectData is String) {
                                    // Older files stored plain strings; convert them to items.
                                    if (fileDataList == null) {
                                        // fileDataList is created only when at least one string
                                        // entry is found, and a non-null value later triggers a
                                        // save in the current format.
                                        fileDataList = ArrayList()
                                    }
                                    val clipBoardItem = ClipBoardItem()
                                    clipBoardItem.setContent(objectData)
                                    // Converted entries are stamped with the load time, because
                                    // the stored strings carry no timestamp.
                                    clipBoardItem.setTimestamp(System.currentTimeMillis())
                                    fileDataList.add(clipBoardItem)
                                    fileDataArray.add(clipBoardItem)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while walking the elements deletes the saved file, so the next
                        // load starts fresh, and then logs the error.
                        FileUtils.deleteObject(AppContextHolder.getInstance().context, "sClipDataFile")
                        ErrorLogger.log(e)
                    }
                }
            } catch (e: Exception) {
                // A failed read also deletes the file; the existence check below then sees no file
                // and seeds the welcome items.
                FileUtils.deleteObject(AppContextHolder.getInstance().context, "sClipDataFile")
                ErrorLogger.log(e)
            }

            // From here on the list is never null: an unreadable or absent file yields an empty
            // list.
            val oldClipboardItems = if (fileDataArray == null) LinkedList<ClipBoardItem>() else fileDataArray

            val contentSet: MutableSet<String> = HashSet()
            // History is replaced rather than appended to, so running this job again does not
            // double the entries.
            receiver.history = LinkedList<ClipBoardItem>()
            val context = AppContextHolder.getInstance().context
            val dirName = FileUtils.dirName
            val file = File(context.getDir("saved_objects", 0).absolutePath, "sClipDataFile")
            val fileExists = FileUtils.exists(file)

            // Welcome items are seeded only when no saved file exists, either on first use or
            // after a failed read deleted it, and they go in ahead of any saved items.
            if (!fileExists) {
                val initItems = receiver.welcomeItems
                receiver.history.addAll(initItems)
            }

            for (item in oldClipboardItems) {
                if (item != null && item.isValid) {
                    // Items are deduplicated by content in file order, keeping the first
                    // occurrence; for example, saved contents a, b, a give the history a, b.
                    if (!contentSet.contains(item.content)) {
                        receiver.history.add(item)
                        contentSet.add(item.content)
                    } else {
                        item.content
                    }
                }
            }

            // The history is saved only when it holds fewer than 50 entries and either strings
            // were converted or no file existed; for example, 10 items including 3 converted
            // strings trigger a save, while an existing file holding only items does not.
            if (receiver.history.size < 50 && (fileDataList != null || fileExists.not())) {
                receiver.saveHistory(false)
            }
            // This job returns null; its result is the change to receiver.history.
            null
        }
        2 -> run {
            val receiver = target as CappedAdLoader
            val sb = StringBuilder()
            sb.append(receiver.oid)
            sb.append(" prepareAdLoaders: cache filled, load skipped")
            // The message text is returned rather than logged, so the caller decides whether to
            // log it.
            sb.toString()
        }
        else -> run {
            val delegate = target as DelegateAd
            val activity = delegate.activity()
            // Without an activity nothing is shown and Unit is returned.
            if (activity == null) {
                Unit
            } else {
                val message = NativeAdLoaderFunction(delegate, 4)
                // The message function is invoked only when the debug flag is set.
                if (DebugFlags.isDebug) {
                    Log.d("ValtaRa", message.invoke() as String)
                }
                delegate.show(activity, delegate.callback, true)
                Unit
            }
        }
    }
}
