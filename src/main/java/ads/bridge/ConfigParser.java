package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigParser {
    public ScopedEnvironment scopeSource;
    public String id;
    public String category;
    public String description;
    public String label;
    public LinkedHashMap cachedItems;
    public String name;
    public ScopedEnvironment scope;
    public ConfigData parent;
    public String version;
    /** The range of the network SDK's versions the configuration supports (see {@link InitTask3}). */
    public String minVersion;
    public String maxVersion;
    public static final String labelKey;
    public static final String markerKey;
    public static final String variablesKey;
    public static final String relationsKey;
    public static final String bindingsKey;
    /** The key of the configuration's settings object (see {@link EventDispatchTask}). */
    public static final String PARENT_KEY = StringFog.decrypt("", "");
    public JSONObject json = new JSONObject();

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        labelKey = StringFog.decrypt("", "");
        markerKey = StringFog.decrypt("", "");
        variablesKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        relationsKey = StringFog.decrypt("", "");
        bindingsKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ConfigParser(String text, ScopedEnvironment e) {
        try {
            this.json = new JSONObject(text);
            this.scopeSource = e;
            this.id = this.json.optString(StringFog.decrypt("", ""));
            this.label = this.json.optString(StringFog.decrypt("", ""));
            this.version = this.json.optString(StringFog.decrypt("", ""));
            this.category = this.json.optString(StringFog.decrypt("", ""));
            this.description = this.json.optString(StringFog.decrypt("", ""));
            this.minVersion = this.json.optString(StringFog.decrypt("", ""));
            this.maxVersion = this.json.optString(StringFog.decrypt("", ""));
            if (this.json.has(StringFog.decrypt("", ""))) {
                JSONObject definitions = this.json.optJSONObject(StringFog.decrypt("", ""));
                Iterator<String> keys = definitions.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    ScopedEnvironment scopedEnvironment = this.scopeSource;
                    scopedEnvironment.define(definitions.opt(key), key);
                }
            }
        } catch (Throwable error) {
            ErrorLogger.logError(this.id, StringFog.decrypt("", ""), error, (ReportableException) null);
        }
    }

    public final LinkedHashMap getCachedItems() {
        LinkedHashMap linkedHashMap;
        JSONObject bindings;
        if (this.cachedItems == null) {
            bindings = this.json.optJSONObject(bindingsKey);

            if (bindings != null) {
                LinkedHashMap items = new LinkedHashMap();

                Iterator<String> keys = bindings.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    String id = this.id;

                    JSONObject binding = bindings.optJSONObject(key);
                    items.put(key, new AdNetworkConfig(id, key, binding));
                }

                linkedHashMap = items;

            } else {
                linkedHashMap = null;
            }
            this.cachedItems = linkedHashMap;
        }
        return this.cachedItems;
    }

    public final ScopedEnvironment getScope() {
        if (this.scope == null) {
            JSONArray relations;
            LinkedHashMap expressions;
            JSONObject variables = this.json.optJSONObject(variablesKey);
            String sdkTag = SdkConstants.tag;

            if (variables != null) {
                expressions = new LinkedHashMap();
                Iterator<String> keys = variables.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    ExpressionNode expressionNode = null;
                    try {
                        String source = variables.optString(key);
                        if (variables.opt(key) instanceof String) {
                            source = StringFog.decrypt("", "") + source + StringFog.decrypt("", "");
                        }
                        expressionNode = new ExpressionParser().parseLogicalOr(Tokenizer.tokenize(this.id, source, source));
                    } catch (Throwable error) {
                        StringBuilder builder = new StringBuilder();
                        StringUtils.appendTo("", "", key, builder);
                        ErrorLogger.logError(this.id, builder.append(StringFog.decrypt("", "")).append(variables.optString(key)).toString(), error, (ReportableException) null);
                    }
                    expressions.put(key, expressionNode);
                }
            } else {
                expressions = null;
            }

            ScopedEnvironment scopedEnvironment = this.scope = new ScopedEnvironment(expressions, this.scopeSource, true);
            relations = this.json.optJSONArray(relationsKey);
            ArrayList names = null;
            if (relations != null) {
                names = new ArrayList();
                for (int i = 0; i < relations.length(); i++) {
                    String normalized = KeyNormalizer.normalize(relations.optString(i));
                    if (normalized != null) {
                        names.add(normalized);
                    }
                }
            }

            if (names != null) {
                Iterator<String> it = names.iterator();
                while (it.hasNext()) {
                    scopedEnvironment.vars.put(it.next(), null);
                }
            }
        }
        return this.scope;
    }
}
