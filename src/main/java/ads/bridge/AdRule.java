package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class AdRule {
    public static final String logTag = StringFog.decrypt("", "");
    public static final String typeBKey;
    public static final String typeCKey;
    public static final String typeAKey;

    public final MatchMode matchType;
    public final List versions;
    public final String upperBound;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        typeBKey = StringFog.decrypt("", "");
        typeCKey = StringFog.decrypt("", "");
        typeAKey = StringFog.decrypt("", "");
    }

    public AdRule(JSONObject json) {
        String type;
        String versionsString;
        MatchMode mMode;
        type = json.optString(StringFog.decrypt("", ""));
        // the hash codes are those of the decrypted type keys
        switch (type.hashCode()) {
            case 92611485: {
                mMode = type.equals(typeBKey) ? MatchMode.AT_LEAST : MatchMode.ANY;
                break;
            }
            case 93621297: {
                mMode = type.equals(typeCKey) ? MatchMode.BELOW : MatchMode.ANY;
                break;
            }
            case 96946943: {
                mMode = type.equals(typeAKey) ? MatchMode.LISTED : MatchMode.ANY;
                break;
            }
            default:
                mMode = MatchMode.ANY;
                break;
        }

        this.matchType = mMode;
        versionsString = json.optString(StringFog.decrypt("", ""));
        if (!TextUtils.isEmpty(versionsString)) {
            versions = Arrays.asList(versionsString.split(StringFog.decrypt("", "")));
        } else {
            versions = new ArrayList();
        }

        String upperBoundString = json.optString(StringFog.decrypt("", ""));
        if (!(TextUtils.isEmpty(upperBoundString)) && !(upperBoundString.equals(StringFog.decrypt("", "")))) {
            upperBound = upperBoundString;
        } else {
            upperBound = null;
        }
    }

    public final boolean matches(String version) {
        try {
            switch (this.matchType) {
                case ANY: {
                    return true;
                }
                case AT_LEAST: {
                    return versions.size() > 0
                            && StringUtils.compareVersions(version, (String) versions.get(0)) >= 0;
                }
                case BELOW: {
                    return versions.size() > 0
                            && StringUtils.compareVersions(version, (String) versions.get(0)) < 0;
                }
                case LISTED: {
                    return versions.contains(version);
                }
                default: {
                    return false;
                }
            }
        } catch (Exception error) {
            StringUtils.logError(logTag, StringFog.decrypt("", ""), error, false);
            return false;
        }

    }
}
