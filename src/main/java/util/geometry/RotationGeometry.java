/*
 * Geometry helpers for rotation angles in degrees and for comparing two sizes' aspect ratios
 * within a one-pixel tolerance.
 */
package util.geometry;

import android.graphics.RectF;
import android.util.Size;

import androidx.annotation.NonNull;


public final class RotationGeometry {
    /**
     * A square spanning -1 to 1 on both axes.
     */
    public static final RectF UNIT_RECT = new RectF(-1, -1, 1, 1);

    /**
     * Only 0, 90, 180 and 270 are accepted; any other value, such as 45, throws.
     */
    public static boolean isSwappedRotation(int rotation) {
        switch (rotation) {
            case 0: case 180: return false;
            case 90: case 270: return true;
            default: throw new IllegalArgumentException("Invalid rotation degrees: " + rotation);
        }
    }

    /**
     * Each ratio is widened into a range by adding or removing one pixel on width and height, and
     * the result is whether the ranges overlap. With center true, the expected side is one exact
     * ratio. Example: expected 4x3 centered gives 1.333. Input 640x480 spans 639/481≈1.328 to
     * 641/479≈1.338, which covers it, so the result is true. Input 1920x1080 starts at
     * 1919/1081≈1.775, so the result is false.
     */
    public static boolean isAspectRatioCompatible(@NonNull Size expected, boolean center, @NonNull Size input) {
        float edgecompareminratio, edgecomparemaxratio;
        if (center) { edgecompareminratio = edgecomparemaxratio = (float) expected.getWidth() / expected.getHeight(); }
        else {
            edgecomparemaxratio = (expected.getWidth() + 1f) / (expected.getHeight() - 1f);
            edgecompareminratio = (expected.getWidth() - 1f) / (expected.getHeight() + 1f);
        }
        final var inputinferiorratio = (input.getWidth() - 1f) / (input.getHeight() + 1f);
        final var inputsuperiorratio = (input.getWidth() + 1f) / (input.getHeight() - 1f);
        return edgecomparemaxratio >= inputinferiorratio && inputsuperiorratio >= edgecompareminratio;
    }
}
