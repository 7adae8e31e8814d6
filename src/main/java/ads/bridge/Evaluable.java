package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Evaluable {
    public abstract ValueWrapper3 doEvaluate(ScopedEnvironment env, AdSession2 session);

    public int getPriority() {
        return 1;
    }

    public int getWeight(ScopedEnvironment env) {
        return 1;
    }

    public final ValueWrapper3 evaluate(ScopedEnvironment env, AdSession2 session) {
        try {
            env.children.add(this);
            ValueWrapper3 result = doEvaluate(env, session);
            env.removeChild(this);
            return result;
        } catch (ReportableException e) {
            throw e;
        } catch (Throwable error) {
            String message = StringFog.decrypt("", "") + this + "\n" + error;
            throw new ReportedException(session, env, message, error);
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
