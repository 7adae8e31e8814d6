/*
 * Mutable 2D float point with component-wise subtraction and a four-decimal text form.
 */
package zoom;

public class FloatPoint {
    public float x;
    public float y;

    public static FloatPoint subtract(FloatPoint left, FloatPoint right) {
        return new FloatPoint(left.x - right.x, left.y - right.y);
    }

    @Override
    public final String toString() {
        // Formats with the default locale, so the decimal separator may differ, as in (1,5000,
        // 2,0000).
        return String.format("(%.4f, %.4f)", Float.valueOf(this.x), Float.valueOf(this.y));
    }

    public FloatPoint(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }

    public FloatPoint() {
        super();
    }
}
