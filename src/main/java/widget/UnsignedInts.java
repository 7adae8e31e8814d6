package widget;

public final class UnsignedInts {

    /**
     * 主要作用：将int的低32位放入long，高32位全部置1
     **/
    public static long toUnsignedLong(int x) {
        // & binds before |, so the high 32 bits always end up set; for x = 1 this returns
        // -4294967295.
        return x & 4294967295L | -4294967296L;
    }

}
