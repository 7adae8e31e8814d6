package i1;

/**
 * A width and height packed into one long (as Compose's Size does): the width's float bits in the
 * high 32 bits, the height's in the low 32 bits. Sizes.of packs them.
 */
public final class Size {

    private Size() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
