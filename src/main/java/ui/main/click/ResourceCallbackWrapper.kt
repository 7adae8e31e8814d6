/*
 * One object serves four callback roles, and each role casts the constructor payload to a
 * different type: String, CountDownLatch, Main1Activity or a list of RuleRegistry.Entry. Only the
 * role that matches the payload's real type can run; the others throw ClassCastException.
 * loadModel reads a binary tensor file, renames tensors through RuleModel.aliases, builds one
 * RuleModel and registers it for every entry.
 */
package ui.main.click

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.bralerix.subtype.RuleCallback
import com.bralerix.ui.main1.activity.Main1Activity
import app.di.Supplier
import app.home.ActivateSuccessDialogFragment
import app.keyboard.util.InputMethodHelper
import io.bidmachine.BidMachine
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import kotlin.text.Charsets
import org.json.JSONObject
import tensor.RuleModel
import tensor.RuleRegistry
import tensor.Tensor
import model.ModelLoader

class ResourceCallbackWrapper(private val payload: Any) :
    ModelLoader.Callback,
    ActivityResultCallback<Any?>,
    Supplier<Any?>,
    Continuation<Any?, Any?> {

    override fun get(): Any? = BidMachine.c(payload as String)

    /**
     * Releases one count on the latch and returns null, whatever the task's result or failure.
     */
    override fun then(task: Task<Any?>): Any? {
        (payload as CountDownLatch).countDown()
        return null
    }

    override fun onActivityResult(o: Any?) {
        val activity = payload as Main1Activity
        // -1 is Activity.RESULT_OK; the success dialog appears only for that result and only once
        // the input method needs no further setup.
        if ((o as ActivityResult).resultCode == -1){
            if (!InputMethodHelper.needsInputMethodSetup(activity)) {
                ActivateSuccessDialogFragment().show(
                    activity.supportFragmentManager,
                    "ActivateDialog"
                )
            }
        }
    }

    override fun loadModel(file: File) {
        @Suppress("UNCHECKED_CAST")
        val slaves = payload as ArrayList<RuleRegistry.Entry>

        // A failure in reading, renaming or building the model returns early, so no entry is
        // registered at all.
        val tensorMap = loadBinaryModel(file)
        val resolved = resolveKeys(tensorMap)
        val ruleModel = try {
            resolved?.let { RuleModel(it) }
        } catch (e: Exception) {
            null
        } ?: return

        for (e in slaves) {
            // For example, prefix "en" and baseName "qwerty" give "en_qwerty_rule"; every entry
            // shares the same ruleModel.
            val name = "${e.prefix}_${e.baseName}_rule"
            RuleRegistry.Entry.register(e.category, name, RuleCallback(e, ruleModel))
        }
    }

    // File layout: 4-byte little-endian header length, a JSON header mapping tensor names
    // to shapes, then float32 data for each tensor in sorted name order.
    private fun loadBinaryModel(file: File): HashMap<String, Tensor>? {
        try {
            val input = FileInputStream(file)
            val fileSize = input.available()
            val dis = DataInputStream(input)
            val fileData = ByteArray(fileSize)
            dis.readFully(fileData)
            dis.close()

            if (fileSize < BODY_OFFSET) return null

            val headerBuf = ByteBuffer.wrap(fileData, 0, BODY_OFFSET)
            headerBuf.order(ByteOrder.LITTLE_ENDIAN)
            val jsonLen = headerBuf.int

            if (fileSize < BODY_OFFSET + jsonLen) return null

            val jsonStr = String(fileData, BODY_OFFSET, jsonLen, Charsets.UTF_8)

            val json = JSONObject(jsonStr)
            val keys = json.names()
            val count = keys.length()
            val sortedKeys = Array(count) { keys.getString(it) }
            // Sorting makes the body order independent of JSONObject's key order, so tensors must
            // be stored in ascending name order.
            sortedKeys.sort()

            // For example, a 17-byte header {"b":[2],"a":[3]} puts the body at 21: a fills bytes
            // 21 to 32 and b fills bytes 33 to 40. The file therefore needs at least 41 bytes, and
            // any trailing bytes are ignored.
            var bodyPos = BODY_OFFSET + jsonLen
            val result = HashMap<String, Tensor>()

            for (key in sortedKeys) {
                val shapeArray = json.getJSONArray(key)
                val ndim = shapeArray.length()
                val shape = IntArray(ndim)
                // An empty shape yields one float, and any zero dimension yields zero bytes.
                var totalFloats = 1
                for (d in 0 until ndim) {
                    shape[d] = shapeArray.getInt(d)
                    totalFloats *= shape[d]
                }

                val tensorBytes = totalFloats * 4
                // A short file discards every tensor decoded so far.
                if (bodyPos + tensorBytes > fileSize) return null

                val buf = ByteBuffer.wrap(fileData, bodyPos, tensorBytes)
                buf.order(ByteOrder.LITTLE_ENDIAN)
                val floatBuf = buf.asFloatBuffer()
                val tensor = Tensor(shape)
                floatBuf.get(tensor.data, 0, totalFloats)

                result[key] = tensor
                bodyPos += tensorBytes
            }
            return result
        } catch (e: Exception) {
            // Any exception, including malformed JSON or a negative header length, gives null
            // rather than a partial map.
            return null
        }
    }

    private fun resolveKeys(src: HashMap<String, Tensor>?): HashMap<String, Tensor>? {
        if (src == null) return null
        val aliases = RuleModel.aliases
        val out = HashMap<String, Tensor>()
        for ((key, tensor) in src) {
            var resolvedKey = key
            // Keys listed in aliases are renamed and others are kept. An alias mapped to null
            // discards the whole map. If two keys land on one name, the one HashMap iteration
            // visits last wins.
            if (aliases.containsKey(resolvedKey)) {
                resolvedKey = aliases[resolvedKey] ?: return null
            }
            out[resolvedKey] = tensor
        }
        return out
    }

    companion object {
        private const val BODY_OFFSET = 4
    }
}
