package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class BuilderCommandHandler extends ConfigStrings implements AdEventHandler {
    public static final String booleanKey = StringFog.decrypt("", "");
    public static final String intKey = StringFog.decrypt("", "");
    public static final String numberKey = StringFog.decrypt("", "");
    public static final String classKey = StringFog.decrypt("", "");
    public static final String listKey = StringFog.decrypt("", "");
    public static final String addClassKey = StringFog.decrypt("", "");
    public final PendingState options = new PendingState();

    @Override
    public final Object handle(AdSession2 session, String command, ArrayList args, CallContext callContext, ScopedEnvironment environment) {
        PendingState pendingState = this.options;
        try {
            if (command.equals(booleanKey)) {
                pendingState.active = ArgumentUtils.getArg(args, 0, Boolean.class);
                return this;
            }
            if (command.equals(intKey)) {
                pendingState.requestCode = ArgumentUtils.getArg(args, 0, Integer.class);
                return this;
            }
            if (command.equals(classKey)) {
                pendingState.target = ArgumentUtils.getArg(args, 0, Class.class);
                return this;
            }
            if (command.equals(listKey)) {
                pendingState.params = ArgumentUtils.getArg(args, 0, List.class);
                return this;
            }
            if (command.equals(StringFog.decrypt("", ""))) {
                pendingState.count = ArgumentUtils.getArg(args, 0, Integer.class).intValue() | pendingState.count;
                return this;
            }
            if (command.equals(StringFog.decrypt("", ""))) {
                pendingState.height = ArgumentUtils.getArg(args, 0, Integer.class).intValue() | pendingState.height;
                return this;
            }
            if (command.equals(numberKey)) {
                pendingState.retryCount = ArgumentUtils.getArg(args, 0, Integer.class);
                return this;
            }
            if (command.equals(StringFog.decrypt("", ""))) {
                boolean option = ArgumentUtils.getArg(args, 0, Boolean.class);
                // The second argument is optional; -1 when absent
                int optionValue = args.size() > 1 ? ArgumentUtils.getArg(args, 1, Integer.class).intValue() : -1;
                pendingState.enabled = option;
                pendingState.width = optionValue;
                return this;
            }
            if (command.equals(StringFog.decrypt("", ""))) {
                pendingState.height = 0;
                pendingState.count = 0;
                pendingState.enabled = false;
                pendingState.width = 0;
                pendingState.pending.clear();
                pendingState.target = null;
                pendingState.retryCount = 0;
                pendingState.active = true;
                pendingState.params = null;
                pendingState.requestCode = -1;
                return this;
            }
            if (command.equals(addClassKey)) {
                pendingState.pending.add(ArgumentUtils.getArg(args, 0, Class.class));
                return this;
            }
            if (command.equals(StringFog.decrypt("", ""))) {
                return pendingState;
            }
            new ErrorMessageRequest(session, environment, StringFog.decrypt("", ""), command).report(session.getSessionKey());
            return null;
        } catch (Exception e) {
            // Any failure is reported and yields null
            String sessionKey = session.getSessionKey();
            StringBuilder builder = new StringBuilder();
            StringUtils.append("", "", command, builder);
            ErrorLogger.logError(sessionKey, StringUtils.appendAndBuild(builder, "", ""), e, null);
            return null;
        }
    }
}
