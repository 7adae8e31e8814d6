// Stand-in for a Meta Audience Network internal class (not served here; the shrinker moved it into this package)
// that AdSdkAdapter hands to the scripts by name; nothing calls its members.
package ads.bridge;

public final class ViewReferenceMap {
}
