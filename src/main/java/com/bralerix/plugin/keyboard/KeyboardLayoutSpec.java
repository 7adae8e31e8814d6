package com.bralerix.plugin.keyboard;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * The key layout of a keyboard preview: the keys of R.xml.kbd_qwerty placed in a width x height
 * area. Key sizes in the layout are fractions of the area ("10%p" of the width for keyWidth,
 * "25%p" of the height for keyHeight and rowHeight); keys follow each other from the left, rows
 * stack from the top.
 */
public final class KeyboardLayoutSpec {
    public final int width;
    public final int height;
    public final ArrayList<KeyMetrics> keys = new ArrayList<>();

    public KeyboardLayoutSpec(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        XmlResourceParser parser = context.getResources().getXml(R.xml.kbd_qwerty);
        int defaultKeyWidth = width / 10;
        int defaultKeyHeight = height / 4;
        int rowHeight = defaultKeyHeight;
        int row = -1;
        int column = 0;
        int x = 0;
        int y = 0;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("Keyboard".equals(tag)) {
                        defaultKeyWidth = size(parser, "keyWidth", width, defaultKeyWidth);
                        defaultKeyHeight = size(parser, "keyHeight", height, defaultKeyHeight);
                        rowHeight = size(parser, "rowHeight", height, defaultKeyHeight);
                    } else if ("Row".equals(tag)) {
                        row++;
                        column = 0;
                        x = 0;
                    } else if ("Key".equals(tag) && row >= 0) {
                        KeyMetrics key = new KeyMetrics();
                        key.row = row;
                        key.column = ++column;
                        key.x = x;
                        key.y = y;
                        key.width = size(parser, "keyWidth", width, defaultKeyWidth);
                        key.height = size(parser, "keyHeight", height, defaultKeyHeight);
                        String code = attribute(parser, "keyCode");
                        key.code = code != null ? Integer.parseInt(code) : 0;
                        key.label = attribute(parser, "label");
                        key.hint = attribute(parser, "label_hint");
                        keys.add(key);
                        x += key.width;
                    }
                } else if (event == XmlPullParser.END_TAG && "Row".equals(parser.getName())) {
                    for (int i = keys.size() - column; i < keys.size(); i++) {
                        keys.get(i).rowKeyCount = column;
                    }
                    y += rowHeight;
                }
            }
        } catch (Exception e) {
            // The keys read before a parse failure stay.
            e.printStackTrace();
        } finally {
            parser.close();
        }
    }

    private static String attribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /** A size attribute: "10%p" is 10 % of base, a plain number is pixels, absent is fallback. */
    private static int size(XmlResourceParser parser, String name, int base, int fallback) {
        String value = attribute(parser, name);
        if (value == null) {
            return fallback;
        }
        try {
            if (value.endsWith("%p")) {
                return Math.round(base * Float.parseFloat(value.substring(0, value.length() - 2)) / 100f);
            }
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * One key: its place and size in the layout, its code and texts, and its row (from 0) and
     * column (from 1) for the theme's per-key entries.
     */
    public static final class KeyMetrics {
        private static final int[] STATE_NORMAL = {};
        private static final int[] STATE_PRESSED = {android.R.attr.state_pressed};

        public int x;
        public int y;
        public int width;
        public int height;
        public int code;
        public int row;
        public int column;
        /** Number of keys in this key's row, for the theme's symmetry layout. */
        public int rowKeyCount;
        /** Index of the theme icon drawn for a key without a label. */
        public int iconId;
        public CharSequence label;
        public CharSequence hint;
        public boolean pressed;

        /** The drawable state of the key: pressed or not. */
        public int[] getState() {
            return pressed ? STATE_PRESSED : STATE_NORMAL;
        }
    }
}
