package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FunctionNode {
    public final AdNetworkConfig definition;
    public SequenceExpression chain;
    public final String[] paramNames;
    public final String name;
    public final FunctionNode parent;
    public int depth;
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public FunctionNode(AdNetworkConfig definition, String name, JSONObject functionDef, FunctionNode parentNode) {
        this.depth = -1;
        this.definition = definition;
        this.name = KeyNormalizer.normalize(name);
        this.parent = parentNode;

        ArrayList<String> paramList = new ArrayList<>();
        JSONArray paramsArray = functionDef.optJSONArray(StringFog.decrypt("", ""));
        if (paramsArray != null) {
            paramList = new ArrayList<>();
            for (int i = 0; i < paramsArray.length(); i++) {
                String paramName = KeyNormalizer.normalize(paramsArray.optString(i));
                if (paramName != null) {
                    paramList.add(paramName);
                }
            }
        }

        this.paramNames = new String[paramList.size()];
        paramList.toArray(this.paramNames);

        String defName = definition.name;
        String defSource = definition.sourceKey;

        try {
            this.chain = StringUtils.parseExpression(defName, name, functionDef.optString(StringFog.decrypt("", "")));
        } catch (CodedException error) {
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append(StringFog.decrypt("", ""));
            errorMsg.append(this.name);
            errorMsg.append(StringFog.decrypt("", ""));
            errorMsg.append(computeDepth() + error.code);
            errorMsg.append(StringFog.decrypt("", ""));
            errorMsg.append(error.getMessage());
            String msg = errorMsg.toString();
            int depth = computeDepth();
            ReportEntryBuilder context = new ReportEntryBuilder(defName, defSource, name, depth);
            WrappedException wrapped = new WrappedException(msg, context, error);
            wrapped.report(defName);
        } catch (Throwable error) {
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append(StringFog.decrypt("", ""));
            errorMsg.append(this.name);
            errorMsg.append(StringFog.decrypt("", ""));
            errorMsg.append(error.getMessage());
            String msg = errorMsg.toString();
            int depth = computeDepth();
            ReportEntryBuilder context = new ReportEntryBuilder(defName, defSource, name, depth);
            ErrorLogger.logError(defName, msg, error, new WrappedException(msg, context, null));
        }
    }

    public final int computeDepth() {
        if (this.depth == -1) {
            FunctionNode parentNode = this.parent;
            if (parentNode == null) {
                this.depth = 1;
            } else {
                int parentDepth = parentNode.computeDepth();
                SequenceExpression parentBody = parentNode.chain;
                this.depth = parentDepth + (parentBody != null ? parentBody.getPriority() : 1) + 1;
            }
        }
        return this.depth;
    }

    public final ValueWrapper3 invoke(ScopedEnvironment callerScope, ScopedEnvironment globalScope, AdSession2 session, List args) {
        List paramList = Arrays.asList(this.paramNames);
        HashMap localVars = null;
        if (args.size() != paramList.size()) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.name);
            sb.append(StringFog.decrypt("", ""));
            sb.append(paramList.size());
            sb.append(StringFog.decrypt("", ""));
            sb.append(args.size());
            String msg = sb.toString();
            ErrorLogger.logError(session.getSessionKey(), msg, null, null);
        } else {
            localVars = new HashMap<>();
            for (int i = 0; i < args.size(); i++) {
                localVars.put((String) paramList.get(i), args.get(i));
            }
        }

        ScopedEnvironment globalEnv = globalScope;
        boolean isGlobal = (globalEnv == null);
        ScopedEnvironment context = new ScopedEnvironment(localVars, globalEnv, this, callerScope, isGlobal);

        Evaluable body = this.chain;
        if (body != null) {
            return body.evaluate(context, session);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(this.name);
            String msg = StringUtils.buildMessage(sb, "", "");
            ReportedException exception = new ReportedException(session, context, msg, null);
            exception.report(session.getSessionKey());
            return null;
        }
    }

    public final ValueWrapper3 invokeWithScope(ScopedEnvironment callerScope, AdSession2 session, List args) {
        return invoke(callerScope, callerScope.root, session, args);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        com.applovin.impl.c9_2.c(this.name, "", "", sb);
        CharSequence sep = StringFog.decrypt("", "");
        if (sep == null) {
            throw new NullPointerException("");
        }
        StringBuilder paramsSb = new StringBuilder();
        if (this.paramNames.length > 0) {
            paramsSb.append(this.paramNames[0]);
            for (int i = 1; i < this.paramNames.length; i++) {
                paramsSb.append(sep).append(this.paramNames[i]);
            }
        }
        sb.append(paramsSb.toString());
        sb.append(StringFog.decrypt("", ""));

        String bodyStr = this.chain != null ? this.chain.toString() : StringFog.decrypt("", "");
        sb.append(bodyStr);
        return sb.toString();
    }
}
