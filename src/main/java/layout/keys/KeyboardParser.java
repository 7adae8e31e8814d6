package layout.keys;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.DisplayMetrics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.sticker.Key;
import app.sticker.KeyboardSubtype;

/**
 * Reads a keyboard layout XML (res/xml/kbd_*.xml) into its {@link KeyLayoutState}: a Keyboard
 * element with the default key width and row height ("10%p" of the keyboard's width, "25%p" of
 * its height, or dp/px), Row elements, and Key elements with keyCode, label, keyOutputText,
 * label_hint, key_icon and their own keyWidth; a key marked languageSwitchKeyEnabled only when the
 * keyboard has a language key. A row whose keys leave part of the keyboard's width is stretched
 * to it, and a label of several letters shrinks to fit its key. On the shifted alphabet keyboards
 * (modes 1 to 4) letters are upper case.
 */
public class KeyboardParser<P extends KeyLayoutState> extends KeyboardBuilder<P> {

    /** The keyboard's height as a part of the screen height when its id gives none. */
    public static final float DEFAULT_HEIGHT_RATIO = 0.3f;
    /** The key label flag that has the drawer shrink a label wider than its key. */
    public static final int LABEL_FLAG_AUTO_X_SCALE = 16384;

    public final P state;
    private int width;
    private int height;
    private int defaultKeyWidth;
    private int defaultRowHeight;
    private int horizontalGap;
    private int verticalGap;

    public KeyboardParser(Context context, P state) {
        super(context, state);
        this.state = state;
    }

    /** Lays out the keys of layout {@code xmlRes} for keyboard {@code id}; each key's parent is {@code parentKey}. */
    public KeyboardParser<P> load(int xmlRes, KeyboardSubtype id, Key parentKey) {
        state.id = id;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = keyboardWidth(id);
        height = id != null && id.height > 0 ? id.height : (int) (metrics.heightPixels * DEFAULT_HEIGHT_RATIO);
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            parse(parser, id, parentKey);
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Can't parse keyboard layout " + xmlRes, e);
        } finally {
            parser.close();
        }
        return this;
    }

    private void parse(XmlResourceParser parser, KeyboardSubtype id, Key parentKey)
            throws XmlPullParserException, IOException {
        boolean shifted = id != null && id.mode >= 1 && id.mode <= 4;
        Locale locale = id != null && id.locale != null ? id.locale : Locale.ROOT;
        int y = 0;
        int x = 0;
        int row = -1;
        int column = 0;
        int rowHeight = 0;
        int rowKeyWidth = 0;
        List<RowKey> rowKeys = new ArrayList<>();
        List<Integer> rowEdges = new ArrayList<>();
        List<Key> keys = new ArrayList<>();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if ("Keyboard".equals(tag)) {
                    defaultKeyWidth = dimension(parser, "keyWidth", width, (int) (width * DEFAULT_KEY_WIDTH_RATIO));
                    defaultRowHeight = dimension(parser, "rowHeight", height,
                            dimension(parser, "keyHeight", height, height / 4));
                    horizontalGap = dimension(parser, "horizontalGap", width, 0);
                    verticalGap = dimension(parser, "verticalGap", height, 0);
                    state.visualStyle = new VisualStyle(parser.getStyleAttribute());
                } else if ("Row".equals(tag)) {
                    row++;
                    column = 0;
                    x = 0;
                    rowHeight = dimension(parser, "rowHeight", height, defaultRowHeight);
                    rowKeyWidth = dimension(parser, "keyWidth", width, defaultKeyWidth);
                } else if ("Key".equals(tag)) {
                    // The language key (-19, next language) shows only with more than one language.
                    if ("true".equals(attribute(parser, "languageSwitchKeyEnabled")) && (id == null || !id.hasLanguageKey)) {
                        continue;
                    }
                    int keyWidth = dimension(parser, "keyWidth", width, rowKeyWidth);
                    String codeText = attribute(parser, "keyCode");
                    String label = attribute(parser, "label");
                    String outputText = attribute(parser, "keyOutputText");
                    int code = codeText != null ? parseInt(codeText) : label != null && label.length() > 0
                            ? label.codePointAt(0) : 0;
                    if (outputText != null) {
                        code = -4;
                    }
                    if (shifted && code > 0 && Character.isLetter(code)) {
                        code = Character.toUpperCase(code);
                        label = label != null ? label.toUpperCase(locale) : null;
                    }
                    int iconId = resource(parser, "key_icon");
                    int backgroundType = code == ' ' ? Key.BACKGROUND_SPACE
                            : code < 0 || code == '\n' ? Key.BACKGROUND_FUNCTIONAL : Key.BACKGROUND_NORMAL;
                    // A label of several letters ("Shift", "?123") shrinks to fit its key (the drawer's flag 16384).
                    int flags = label != null && label.codePointCount(0, label.length()) > 1 ? LABEL_FLAG_AUTO_X_SCALE : 0;
                    String keyLabel = label;
                    int keyCode = code;
                    int keyY = y;
                    int keyHeight = rowHeight - verticalGap;
                    int keyRow = row;
                    int keyColumn = column;
                    String hint = attribute(parser, "label_hint");
                    boolean shiftSeen = state.hasShift;
                    rowKeys.add((left, right) -> {
                        Key key = new Key(state, keyLabel, iconId, keyCode, outputText, left + horizontalGap / 2, keyY,
                                right - left - horizontalGap, keyHeight, flags, backgroundType, parentKey);
                        key.hint = hint;
                        key.hasShift = shiftSeen;
                        key.row = keyRow;
                        key.column = keyColumn;
                        keys.add(key);
                        state.addKey(key);
                    });
                    rowEdges.add(x);
                    state.keyCounter.increment();
                    if (code == -1) {
                        state.hasShift = true;
                    } else if (code == ' ') {
                        state.hasSpace = true;
                    } else if (code == -5) {
                        state.hasDelete = true;
                    } else if (code == '\n') {
                        state.hasEnter = true;
                    }
                    x += keyWidth;
                    column++;
                }
            } else if (event == XmlPullParser.END_TAG && "Row".equals(parser.getName())) {
                // A row narrower than the keyboard is stretched to its width: each key keeps its share.
                int rowWidth = x < width && x > 0 ? x : width;
                rowEdges.add(x);
                for (int i = 0; i < rowKeys.size(); i++) {
                    rowKeys.get(i).add((int) ((long) rowEdges.get(i) * width / rowWidth),
                            (int) ((long) rowEdges.get(i + 1) * width / rowWidth));
                }
                rowKeys.clear();
                rowEdges.clear();
                y += rowHeight;
            }
        }
        for (Key key : keys) {
            key.hasShift = state.hasShift;
        }
        state.keyboardWidth = width;
        state.keyboardHeight = Math.max(y, 0);
        state.baseWidth = width;
        state.baseHeight = state.keyboardHeight;
        state.keyWidth = defaultKeyWidth;
        state.keyHeight = defaultRowHeight;
        state.rowHeight = defaultRowHeight;
        state.maxKeyHeight = defaultRowHeight;
        state.rowOffset = defaultKeyWidth;
        state.keyGap = horizontalGap;
        state.verticalGap = verticalGap;
        state.rowCount = row + 1;
        state.largestGroup = new AdViewHelper(state.mostCommonRow, state.maxRowCount);
    }

    /** A key of the row being read, added once the row's end gives it its place from {@code left} to {@code right}. */
    private interface RowKey {
        void add(int left, int right);
    }

    /** The attribute's raw text, whatever namespace the layout gave it; null when absent. */
    private static String attribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static int resource(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static int parseInt(String text) {
        try {
            return text.startsWith("0x") ? Integer.parseInt(text.substring(2), 16) : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "10%p" (a part of {@code base}), "48dp", "30px" or a plain number of pixels; {@code fallback} when absent. */
    private int dimension(XmlResourceParser parser, String name, int base, int fallback) {
        String value = attribute(parser, name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        value = value.trim();
        try {
            if (value.endsWith("%p") || value.endsWith("%")) {
                String number = value.substring(0, value.indexOf('%'));
                return (int) (base * Float.parseFloat(number) / 100f);
            }
            float density = context.getResources().getDisplayMetrics().density;
            if (value.endsWith("dip")) {
                return (int) (Float.parseFloat(value.substring(0, value.length() - 3)) * density);
            }
            if (value.endsWith("dp")) {
                return (int) (Float.parseFloat(value.substring(0, value.length() - 2)) * density);
            }
            if (value.endsWith("px")) {
                return (int) Float.parseFloat(value.substring(0, value.length() - 2));
            }
            return (int) Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
