package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class AbstractBridge extends ArgumentUtils implements AdEventHandler {
    public static final String bridgeTag = StringFog.decrypt("", "");

    public static final String unusedKeyF = StringFog.decrypt("", "");
    public static final String unusedKeyG = StringFog.decrypt("", "");

    public static final String intTypeName = StringFog.decrypt("", "");
    public static final String longTypeName = StringFog.decrypt("", "");
    public static final String doubleTypeName = StringFog.decrypt("", "");
    public static final String floatTypeName = StringFog.decrypt("", "");
    public static final String booleanTypeName = StringFog.decrypt("", "");
    public static final String charTypeName = StringFog.decrypt("", "");
    public static final String byteTypeName = StringFog.decrypt("", "");
    public static final String voidTypeName = StringFog.decrypt("", "");
    public static final String shortTypeName = StringFog.decrypt("", "");

    /** The names of the functions every bridge has: its info, its class selector, its state. */
    public static final String INFO_KEY = StringFog.decrypt("", "");
    public static final String SELECTOR_KEY = StringFog.decrypt("", "");
    public static final String STATE_KEY = StringFog.decrypt("", "");

    public final String name;
    public String cachedName;
    public String nameOverride;

    public HashMap functions;

    public AbstractBridge(String name) {
        this.name = name;
    }

    @Override
    public final Object handle(AdSession2 session, String functionName, ArrayList args, CallContext invocation, ScopedEnvironment logSource) {
        final Function3 function = (Function3) functions.get(functionName);
        final String name = this.name;
        try {
            if (function != null) {
                return function.invoke(args, invocation);
            } else {
                new ErrorMessageRequest(session, logSource, name, functionName).report(name);
            }
        } catch (Exception e2) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringFog.decrypt("", ""));
            builder.append(name);
            StringUtils.appendTo("", "", functionName, builder);
            ErrorLogger.logError(name, StringUtils.toText(builder, "", ""), e2, null);
        }
        return null;
    }

    public boolean usesLegacyBridge() {
        return this instanceof EmptyNetworkAdapter;
    }
    public boolean usesModernBridge() {
        return this instanceof EmptyParamsProvider;
    }

    public final synchronized String resolveName() {
        if (TextUtils.isEmpty(this.cachedName) || this.cachedName.equals(StringFog.decrypt("", ""))) {
            this.cachedName = this.computeDefaultName();
        }
        return this.cachedName;
    }

    public abstract String computeDefaultName();

    /** A new table of this bridge's functions (see {@link #createFunctions()}). */
    public final HashMap newFunctionMap() {
        HashMap map = createFunctions();
        return map != null ? map : new HashMap();
    }

    /** The version of the SDK this bridge reads. */
    public final String getVersion() {
        return resolveName();
    }

    public abstract HashMap createFunctions();

    public abstract Class loadClass(String fullName);

    public final Class resolveClass(String name, boolean warnIfFailed) {
        final String input = name;
        try {
            if (name.contains(StringFog.decrypt("", ""))) {
                try {
                    return Class.forName(name);
                } catch (Throwable err) {
                    if (warnIfFailed) {
                        ErrorLogger.logError(ClassFilter.tag,
                                StringFog.decrypt("", "") + name + StringFog.decrypt("", ""), err, null);
                    }
                    return null;
                }
            }
            switch (name.hashCode()) {
                case 104431:      if (name.equals(intTypeName)) { return int.class; }           break;
                case 3327612:     if (name.equals(longTypeName)) { return long.class; }         break;
                case 3052374:     if (name.equals(charTypeName)) { return char.class; }         break;
                case 3039496:     if (name.equals(byteTypeName)) { return byte.class; }         break;
                case 3625364:     if (name.equals(voidTypeName)) { return void.class; }         break;
                case 3029738:     if (name.equals(booleanTypeName)) { return boolean.class; }   break;
                case 97526364:    if (name.equals(floatTypeName)) { return float.class; }       break;
                case -1325958191: if (name.equals(doubleTypeName)) { return double.class; }     break;
                case 109413500:   if (name.equals(shortTypeName)) { return short.class; }       break;

                default:
            }
            return this.loadClass(name);
        } catch (Throwable err) {
            if (warnIfFailed) {
                StringBuilder builder = new StringBuilder();
                StringUtils.appendTo("", "", input, builder);
                ErrorLogger.logError(this.name, StringUtils.toText(builder, "", ""), err, null);
            }
        }
        return null;
    }

    public String getDisplayName() {
        if (this.nameOverride != null) {
            return this.nameOverride;
        }
        return this.resolveName();
    }

    public final void dispatchEvent(EventPayload eventPayload, CallContext eventParams, String methodName, Object... args) {
        final DeferredInvocation2 rerun;
        try {
            final ArrayList payload = new ArrayList(Arrays.asList(args));
            payload.add(0, eventPayload);

            final AdSession2 session = eventParams.session;
            AdSession2.dispatchToAdapter(session, methodName, true, false, payload);
            final DeferredInvocation2 invocation = new DeferredInvocation2(eventParams, methodName, false, payload);
            try {
                TaskRunner.runSync(invocation);
            } catch (Throwable ignored) {}

            rerun = new DeferredInvocation2(eventParams, methodName, true, payload);
        } catch (Throwable t4) {
            ErrorLogger.logError(this.name, StringFog.decrypt("", "") + this, t4, null);
            return;
        }
        try {
            TaskRunner.runAsync(new DispatchTask2(rerun));
        } catch (Throwable ignored) {}
    }
}
