// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project reads preloaded full-screen ads through; not served.
package ads_mobile_sdk;

/** Entry to the SDK's component graph. */
public final class ru0 {
    private ru0() {}

    public static Object a() { return sb0_2.INSTANCE; }
}
