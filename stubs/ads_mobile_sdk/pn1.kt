// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk); not served.
package ads_mobile_sdk

/** A callback type of the SDK that the app's merged task classes implement; nothing calls it through this type here. */
interface pn1
