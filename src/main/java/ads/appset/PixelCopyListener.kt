/*
 * Forwards the platform's pixel copy completion code, together with a shared boolean ref and the
 * adapter, to a static handler.
 */
package ads.appset

import android.view.PixelCopy
import com.inmobi.media.Ih
import kotlin.jvm.internal.Ref

class PixelCopyListener(private val atomicBoolean: Ref.BooleanRef, private val adapter: Ih) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        Ih.a(atomicBoolean, adapter, copyResult)
    }
}
