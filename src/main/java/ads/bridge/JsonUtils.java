package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static final String LOG_TAG = StringFog.decrypt("", "");

    /**
     * Recursively traverses value and truncates string entries to maxChars. For a string, returns it,
     * shortened and given a suffix if value.length() exceeds maxChars. JSON objects and arrays are changed
     * in place and null is returned, as for all other data types.
     */
    public static String truncateStrings(int maxChars, Object value) throws JSONException {
        if (value instanceof JSONObject) {
            truncateFields(null, maxChars, (JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) value;
            Object item;
            String truncatedString;
            for (int i = 0; i < jsonArray.length(); i++) {
                item = jsonArray.opt(i);
                truncatedString = truncateStrings(maxChars, item);
                if (truncatedString != null) {
                    jsonArray.put(i, truncatedString);
                }
            }
        } else if (value instanceof String) {
            String strValue = (String) value;
            if (strValue.length() > maxChars) {
                return StringUtils.appendAndBuild(new StringBuilder().append(strValue.substring(0, maxChars)), "",
                        "");
            }
            return strValue;
        }

        return null;
    }

    /**
     * Turns JSONArray into ArrayList<Object> to make functional operations on it easier.
     */
    public static ArrayList toList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        ArrayList arrayList = new ArrayList();
        Object item = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            item = jsonArray.opt(i);
            if (item != null) {
                arrayList.add(item);
            }
        }

        return arrayList;
    }

    public static JSONObject buildRecord(int runningAdCount, int adEntryCount, long realWaterfallStart, long realAuctionStart) {
        JSONObject jsonObject = new JSONObject();

        try {
            if (realWaterfallStart > -1) {
                jsonObject.put(StringFog.decrypt("", ""), runningAdCount);
                jsonObject.put(StringFog.decrypt("", ""), adEntryCount);
                jsonObject.put(StringFog.decrypt("", ""), realWaterfallStart);
                jsonObject.put(StringFog.decrypt("", ""), realAuctionStart);
            } else {
                jsonObject.put(StringFog.decrypt("", ""), -1);
                jsonObject.put(StringFog.decrypt("", ""), -1);
                jsonObject.put(StringFog.decrypt("", ""), -1);
                jsonObject.put(StringFog.decrypt("", ""), -1);
            }
        } catch (JSONException e) {
            Logger.logException(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), e, null, false);
        }

        return jsonObject;
    }

    public static JSONObject copyOf(JSONObject data, boolean removeApiKey) {
        JSONObject result = new JSONObject();

        try {
            if (data != null) {
                result = new JSONObject(data.toString());

                if (removeApiKey) {
                    result.remove(ConfigKeys.EXCLUDED_KEY);
                }
            }
        } catch (JSONException ignored) { }

        return result;
    }

    public static void truncateFields(List<String> excludedKeys, int maxChars, JSONObject json) {
        try {
            JSONArray names = json.names();
            if (names != null) {
                for (int i = 0; i < names.length(); i++) {
                    String name = names.optString(i);

                    if (excludedKeys != null && excludedKeys.contains(name)) {
                        continue;
                    }

                    Object field = json.opt(name);
                    String truncatedString = truncateStrings(maxChars, field);
                    if (truncatedString != null) {
                        if (truncatedString.equals("")) {
                            truncatedString = null;
                        }

                        json.put(name, truncatedString);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.logException(LOG_TAG, LOG_TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    public static void mergeInto(JSONObject dest, JSONObject src, boolean excludeKey) {
        if (dest == null || src == null) {
            return;
        }

        for (Iterator<String> it = src.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                dest.put(key, src.opt(key));
            } catch (JSONException ignored) { }
        }

        if (excludeKey) {
            dest.remove(ConfigKeys.EXCLUDED_KEY);
        }
    }
}
