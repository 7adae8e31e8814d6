package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ConfigMethodHandler extends ConfigStrings implements AdEventHandler {

    public static final String KEY_ADD_CLASS = StringFog.decrypt("", "");
    public static final String KEY_SET_BOOLEAN = StringFog.decrypt("", "");
    public static final String KEY_SET_INTEGER = StringFog.decrypt("", "");
    public static final String KEY_SET_CLASS = StringFog.decrypt("", "");
    public final FieldSpec config = new FieldSpec();


    @Override
    public final Object handle(AdSession2 adSession, String key, ArrayList arrayList, CallContext callContext, ScopedEnvironment scopedEnvironment) {
        char c = 65535;
        try {
            int hashCode = key.hashCode();
            if (hashCode != -1347544616) {
                if (hashCode != -923635536) {
                    if (hashCode != -216533736) {
                        if (hashCode != 94094958) {
                            if (hashCode != 108404047) {
                                if (hashCode != 387034026) {
                                    if (hashCode != 391966482) {
                                        if (hashCode != 1067445448) {
                                            if (hashCode == 1423210564 && key.equals(StringFog.decrypt("", ""))) {
                                                c = 4;
                                            }
                                        } else if (key.equals(KEY_ADD_CLASS)) {
                                            c = 6;
                                        }
                                    } else if (key.equals(StringFog.decrypt("", ""))) {
                                        c = 3;
                                    }
                                } else if (key.equals(StringFog.decrypt("", ""))) {
                                    c = 5;
                                }
                            } else if (key.equals(StringFog.decrypt("", ""))) {
                                c = 7;
                            }
                        } else if (key.equals(StringFog.decrypt("", ""))) {
                            c = 8;
                        }
                    } else if (key.equals(KEY_SET_INTEGER)) {
                        c = 1;
                    }
                } else if (key.equals(KEY_SET_CLASS)) {
                    c = 0;
                }
            } else if (key.equals(KEY_SET_BOOLEAN)) {
                c = 2;
            }
            FieldSpec fieldSpec = this.config;
            switch (c) {
                case 0:
                    fieldSpec.classValue = ArgumentUtils.getArgument(arrayList, 0, Class.class);
                    return this;
                case 1:
                    fieldSpec.integerValue = ArgumentUtils.getArgument(arrayList, 0, Integer.class);
                    return this;
                case 2:
                    fieldSpec.enabled = ArgumentUtils.getArgument(arrayList, 0, Boolean.class);
                    return this;
                case 3:
                    fieldSpec.booleanFlags |= ArgumentUtils.getArgument(arrayList, 0, Integer.class).intValue();
                    return this;
                case 4:
                    fieldSpec.integerFlags |= ArgumentUtils.getArgument(arrayList, 0, Integer.class).intValue();
                    return this;
                case 5:
                    boolean booleanValue = ArgumentUtils.getArgument(arrayList, 0, Boolean.class).booleanValue();
                    int intValue = arrayList.size() > 1 ? ArgumentUtils.getArgument(arrayList, 1, Integer.class).intValue() : -1;
                    fieldSpec.boolValue = booleanValue;
                    fieldSpec.intValue = intValue;
                    return this;
                case 6:
                    fieldSpec.classes.add(ArgumentUtils.getArgument(arrayList, 0, Class.class));
                    return this;
                case 7:
                    fieldSpec.booleanFlags = 0;
                    fieldSpec.integerFlags = 0;
                    fieldSpec.boolValue = false;
                    fieldSpec.intValue = 0;
                    fieldSpec.classValue = null;
                    fieldSpec.integerValue = 0;
                    fieldSpec.enabled = true;
                    fieldSpec.classes.clear();
                    return this;
                case 8:
                    return fieldSpec;
                default:
                    new ErrorMessageRequest(adSession, scopedEnvironment, StringFog.decrypt("", ""), key).report(adSession.getSessionKey());
                    return null;
            }
        } catch (Exception e) {
            String sessionKey = adSession.getSessionKey();
            StringBuilder sb = new StringBuilder();
            StringUtils.appendTo("", "", key, sb);
            ErrorLogger.logError(sessionKey, StringUtils.buildString(sb, "", ""), e, null);
            return null;
        }
    }
}
