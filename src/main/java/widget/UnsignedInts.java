package widget;

public final class UnsignedInts {

    /**
     * 主要作用：将int的低32位放入long，高32位全部置0
     **/
    public static long toUnsignedLong(int x) {
        // The high 32 bits stay clear: 1 gives 1, and -1 gives 4294967295.
        return x & 4294967295L;
    }

}
