/*
 * Rebuilds a subtitle Cue from a Bundle by copying only the fields that are present and leaving
 * Cue.Builder defaults for the rest. The same class scores media codecs by name, maps an ad object
 * through a static call, and type-checks an analytics listener. The static helpers join strings,
 * emit a method instruction before returning a new builder, and put two entries into a map.
 */
package app.ads;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import com.bytedance.sdk.openadsdk.core.pq_2$1;
import com.tradplus.ads.common.serialization.asm.MethodWriter;

public final class SubtitleCueBundleParser implements functions.Mapper, player.Bundleable.Creator,
        mediacodec.MediaCodecUtil.ScoreProvider, mediautil.ListenerSet.Event {
    /**
     * The four strings are appended after whatever the builder already holds, and the whole
     * contents are returned.
     */
    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static StringBuilder visitAndCreateBuilder(MethodWriter writer, int opcode, String owner, String name,
            String descriptor) {
        // The instruction is emitted first; the returned StringBuilder is new, empty and unrelated
        // to the writer.
        writer.visitMethodInsn(opcode, owner, name, descriptor);
        return new StringBuilder();
    }

    /**
     * When the keys are equal, the second put overwrites the first entry.
     */
    public static void putBoth(int firstKey, pq_2$1 map, String firstValue, int secondKey, String secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public int getScore(Object obj) {
        // Prefers the named software codecs: "OMX.google.aac.decoder" scores 1, and any name
        // without that prefix scores 0.
        return ((mediacodec.MediaCodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.r((com.applovin.impl.m5_2) obj);
    }

    @Override
    public player.Bundleable fromBundle(Bundle bundle) {
        text.Cue.Builder builder = new text.Cue.Builder();
        CharSequence charSequence = bundle.getCharSequence(text.Cue.FIELD_TEXT);
        // Absent text, alignments and bitmap read as null and keep the builder defaults.
        if (charSequence != null) {
            builder.text = charSequence;
        }
        Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(text.Cue.FIELD_TEXT_ALIGNMENT);
        if (textAlignment != null) {
            builder.textAlignment = textAlignment;
        }
        Layout.Alignment multiRowAlignment =
                (Layout.Alignment) bundle.getSerializable(text.Cue.FIELD_MULTI_ROW_ALIGNMENT);
        if (multiRowAlignment != null) {
            builder.multiRowAlignment = multiRowAlignment;
        }
        Bitmap bitmap = (Bitmap) bundle.getParcelable(text.Cue.FIELD_BITMAP);
        if (bitmap != null) {
            builder.bitmap = bitmap;
        }
        String lineKey = text.Cue.FIELD_LINE;
        if (bundle.containsKey(lineKey)) {
            String lineTypeKey = text.Cue.FIELD_LINE_TYPE;
            // Line and line type are set only as a pair; if either key is missing, both keep their
            // defaults.
            if (bundle.containsKey(lineTypeKey)) {
                float f = bundle.getFloat(lineKey);
                int i = bundle.getInt(lineTypeKey);
                builder.line = f;
                builder.lineType = i;
            }
        }
        String lineAnchorKey = text.Cue.FIELD_LINE_ANCHOR;
        if (bundle.containsKey(lineAnchorKey)) {
            builder.lineAnchor = bundle.getInt(lineAnchorKey);
        }
        String positionKey = text.Cue.FIELD_POSITION;
        if (bundle.containsKey(positionKey)) {
            builder.position = bundle.getFloat(positionKey);
        }
        String positionAnchorKey = text.Cue.FIELD_POSITION_ANCHOR;
        if (bundle.containsKey(positionAnchorKey)) {
            builder.positionAnchor = bundle.getInt(positionAnchorKey);
        }
        String textSizeKey = text.Cue.FIELD_TEXT_SIZE;
        if (bundle.containsKey(textSizeKey)) {
            String textSizeTypeKey = text.Cue.FIELD_TEXT_SIZE_TYPE;
            // Text size and its size type are likewise set only together.
            if (bundle.containsKey(textSizeTypeKey)) {
                float f = bundle.getFloat(textSizeKey);
                int i = bundle.getInt(textSizeTypeKey);
                builder.textSize = f;
                builder.textSizeType = i;
            }
        }
        String sizeKey = text.Cue.FIELD_SIZE;
        if (bundle.containsKey(sizeKey)) {
            builder.size = bundle.getFloat(sizeKey);
        }
        String bitmapHeightKey = text.Cue.FIELD_BITMAP_HEIGHT;
        if (bundle.containsKey(bitmapHeightKey)) {
            builder.bitmapHeight = bundle.getFloat(bitmapHeightKey);
        }
        String windowColorKey = text.Cue.FIELD_WINDOW_COLOR;
        if (bundle.containsKey(windowColorKey)) {
            // A stored window colour also marks the colour as set.
            builder.windowColor = bundle.getInt(windowColorKey);
            builder.windowColorSet = true;
        }
        // The explicit flag is applied afterwards and can override that: a colour present with the
        // flag missing or false ends with windowColorSet false, so these two steps must stay in
        // this order.
        if (!bundle.getBoolean(text.Cue.FIELD_WINDOW_COLOR_SET, false)) {
            builder.windowColorSet = false;
        }
        String verticalTypeKey = text.Cue.FIELD_VERTICAL_TYPE;
        if (bundle.containsKey(verticalTypeKey)) {
            builder.verticalType = bundle.getInt(verticalTypeKey);
        }
        String shearDegreesKey = text.Cue.FIELD_SHEAR_DEGREES;
        if (bundle.containsKey(shearDegreesKey)) {
            builder.shearDegrees = bundle.getFloat(shearDegreesKey);
        }
        // Any field left untouched keeps the Cue.Builder default in the built cue.
        return builder.build();
    }

    @Override
    public void invoke(Object obj) {
        ((mediaanalytics.AnalyticsListener) obj).getClass();
    }
}
