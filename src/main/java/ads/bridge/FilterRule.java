package ads.bridge;

import app.ads.session.EnvironmentFilter;

import java.util.ArrayList;
import java.util.List;

public final class FilterRule implements Matcher2 {

    public final ResolveSpec configHolder;
    public final ScopedEnvironment adContext;
    public final AdSession2 evaluator;
    public final List conditionArgs;

    public FilterRule(
            ResolveSpec configHolder,
            ScopedEnvironment adContext,
            AdSession2 evaluator,
            List conditionArgs) {
        this.configHolder = configHolder;
        this.adContext = adContext;
        this.evaluator = evaluator;
        this.conditionArgs = conditionArgs;
    }

    @Override
    public final boolean matches(Marker environment) {
        SortItem callTypeConfig = configHolder.config;
        EnvironmentFilter filter = callTypeConfig.filter;
        if (filter != null && !filter.accepts(environment)) {
            return false;
        }
        FunctionNode condition = callTypeConfig.entry;
        if (condition != null) {
            ArrayList arguments = new ArrayList(conditionArgs);
            arguments.add(0, environment);
            return condition.invoke(
                    adContext, adContext.root, evaluator, arguments).asBoolean();
        }
        return true;
    }
}
