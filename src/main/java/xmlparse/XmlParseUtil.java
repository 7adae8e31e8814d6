package xmlparse;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Errors of the keyboard XML parsers (app.sticker.KeyboardFactory reads a layout's root tag).
 */
public final class XmlParseUtil {
    private XmlParseUtil() {
    }

    /** A tag found where the layout XML does not allow it; the parser's position is kept. */
    public static final class UnexpectedTagException extends XmlPullParserException {
        public UnexpectedTagException(XmlPullParser parser, String tag, String parent) {
            super("Unexpected tag <" + tag + "> in <" + parent + ">", parser, null);
        }
    }
}
