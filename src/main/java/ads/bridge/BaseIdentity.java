package ads.bridge;

/**
 * Names a script the SDK fetches from its server: the ad unit (the script's name), the server it
 * comes from, and the path parts around the name; {@link #describe()} gives its URL.
 */
public class BaseIdentity {
    public final String adUnitId;
    public final String prefix;
    public final String adServerTag;
    public final String suffix;
    /** Whether the request carries the session's id. */
    public boolean includeSession;

    public BaseIdentity(String adUnitId, String prefix, String adServerTag, String suffix) {
        this.adUnitId = adUnitId;
        this.prefix = prefix;
        this.adServerTag = adServerTag;
        this.suffix = suffix;
    }

    /** The script's URL: server, path prefix, name and suffix. */
    public String describe() {
        StringBuilder url = new StringBuilder();
        if (adServerTag != null) {
            url.append(adServerTag);
        }
        if (prefix != null) {
            url.append(prefix);
        }
        url.append(adUnitId);
        if (suffix != null) {
            url.append(suffix);
        }
        return url.toString();
    }
}
