/*
 * Wraps a parsing call over an XML parser as a deferred function and passes the two shared boolean
 * refs, which the call receives by reference.
 */
package ads.appset

import com.inmobi.media.Rn
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class ParseFunction(val parser: XmlPullParser, val target: Rn, val firstFlag: Ref.BooleanRef, val secondFlag: Ref.BooleanRef) : Function0<Any?> {
    override fun invoke(): Any? = Rn.a(parser, firstFlag, target, secondFlag)
}
