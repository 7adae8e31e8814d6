package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public class ReportedException extends ReportableException {
    public ReportedException(AdSession2 session, ScopedEnvironment environment, String message, Throwable cause) {
        super(message, buildPair(session, environment), cause);
    }

    private static ErrorTrace.Pair2 buildPair(AdSession2 session, ScopedEnvironment environment) {
        String stateName = session.state.config.id;
        String settingsName = session.settings.meta.sourceKey;

        ErrorTrace.Pair2 pair = new Pair(stateName, settingsName);
        ArrayList formatted = pair.records;

        if (environment != null) {
            AdSession2 context = environment.context;
            String contextSettingsName = context != null ? context.settings.meta.sourceKey : null;
            String contextStateName = context != null ? context.state.config.id : null;

            ArrayList<ScopedEnvironment> list = new ArrayList<>();
            ScopedEnvironment curr = environment;
            while (true) {
                if (curr != null && curr.scopeTag != null) {
                    list.add(curr);
                    curr = curr.fallback;
                } else {
                    break;
                }
            }

            for (ScopedEnvironment node : list) {
                FunctionNode scopeTag = node.scopeTag;
                AdNetworkConfig net = scopeTag.definition;

                StringBuilder builder = new StringBuilder();
                com.applovin.impl.c9_2.c(net.name, "", "", builder);
                String rowId_1 = builder.append(net.sourceKey).toString();
                String rowId_2 = StringUtils.concat(new StringBuilder().append(StringFog.decrypt("", "")).append(net.name).append(StringFog.decrypt("", "")).append(net.sourceKey), "", "");

                String settingsLink = contextSettingsName != null && contextStateName != null && contextStateName.equals(net.name) && !contextSettingsName.equals(net.sourceKey) ? contextSettingsName : null;
                int depth = node.scopeTag.computeDepth();
                int nodeCount = node.countNodes() + depth - 1;
                String loc = scopeTag.name;

                formatted.add(new FormattedRecord(nodeCount, rowId_1, loc, rowId_2, settingsLink));
            }
        } else {
            formatted.add(new FormattedRecord(0, stateName, settingsName, StringUtils.concat(new StringBuilder().append(stateName), "", ""), null));
        }

        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        ArrayList<StackTraceElement> frames = new ArrayList<>();
        String functionNodeClassName = FunctionNode.class.getName();
        for (int i = stackTrace.length - 1; i >= 0; i--) {
            StackTraceElement frame = stackTrace[i];
            if (frame.getClassName().equals(functionNodeClassName)) {
                break;
            }
            frames.add(0, frame);
        }

        for (StackTraceElement f : frames) {
            String className = f.getClassName();
            String methodName = f.getMethodName();
            String fileName = f.getFileName();
            formatted.add(new FormattedRecord(f.getLineNumber(), className, methodName, fileName, null));
        }

        return pair;
    }

    @Override
    public String getType() {
        return StringFog.decrypt("", "");
    }
}
