package app.cardview;

/**
 * Padding math of a card's shadow: how much room a shadow of the given size and corner radius needs
 * on each side.
 */
public final class ShadowDrawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float calculateHorizontalPadding(float radius, float shadowSize, boolean preventCornerOverlap) {
        // Only with overlap prevention is shadowSize*(1-cos45) added; shadowSize 10 adds about
        // 2.93.
        return preventCornerOverlap ? (float) ((shadowSize * (1.0d - COS_45)) + radius) : radius;
    }

    /**
     * Radius is scaled by 1.5 here, so radius 4 alone gives 6.
     */
    public static float calculateVerticalPadding(float radius, float shadowSize, boolean preventCornerOverlap) {
        if (preventCornerOverlap) {
            return (float) ((shadowSize * (1.0d - COS_45)) + (radius * 1.5f));
        }
        return radius * 1.5f;
    }
}
