package ads.bridge;

import app.ads.session.MemberFilter;

import java.util.ArrayList;
import java.util.List;

public final class FilterPredicate implements Matcher2 {
    public final ResolveSpec rule;
    public final ScopedEnvironment context;
    public final AdSession2 scope;
    public final List args;

    public FilterPredicate(ResolveSpec resolveSpec, ScopedEnvironment scopedEnvironment, AdSession2 scriptSession2, List list) {
        this.rule = resolveSpec;
        this.context = scopedEnvironment;
        this.scope = scriptSession2;
        this.args = list;
    }

    @Override
    public final boolean matches(Marker member) {
        SortItem item = this.rule.item;
        MemberFilter filter = item.info;
        if (filter != null && !filter.accepts(member)) {
            return false;
        }
        if (item.entry != null) {
            ArrayList arrayList = new ArrayList(this.args);
            arrayList.add(0, member);
            FunctionNode entry = item.entry;
            entry.getClass();
            ScopedEnvironment environment = this.context;
            return entry.invoke(environment, environment.root, this.scope, arrayList).asBoolean();
        }
        return true;
    }
}
