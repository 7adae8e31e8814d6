package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ScopedEnvironment {
    public final HashMap vars;
    public final ScopedEnvironment parent;
    public ScopedEnvironment fallback;
    public final ScopedEnvironment root;
    public FunctionNode scopeTag;
    public ArrayList children = new ArrayList();
    public final HashSet removedNodes = new HashSet();
    public int depth = 0;
    public AdSession2 context;

    public ScopedEnvironment() {
        this.vars = new HashMap();
        this.parent = null;
        this.root = null;
    }

    public final int countNodes() {
        int acc = 0;
        for (Evaluable eva : (ArrayList<Evaluable>) this.children) {
            acc += eva.getWeight(this);
        }
        if (this.parent != null && this.parent.scopeTag == this.scopeTag) {
            return acc + this.parent.countNodes();
        } else {
            return acc;
        }
    }

    public final Object lookup(String name) {
        for (ScopedEnvironment scope = this; scope != null; scope = scope.parent) {
            if (scope.vars.containsKey(KeyNormalizer.normalize(name))) {
                return scope.vars.get(KeyNormalizer.normalize(name));
            }
        }

        StringBuilder builder = new StringBuilder();
        StringUtils.appendTo("", "", name, builder);
        String error = StringUtils.appendAndBuild(builder, "", "");

        throw new RuntimeException(error);
    }

    public final void define(Object value, String name) {
        for (ScopedEnvironment scope = this; scope != null; scope = scope.parent) {
            if (scope.vars.containsKey(KeyNormalizer.normalize(name))) {
                scope.vars.put(KeyNormalizer.normalize(name), value);
                return;
            }
        }
        vars.put(KeyNormalizer.normalize(name), value);
    }

    public final void removeChild(Evaluable eva) {
        this.removedNodes.remove(eva);
        int index = this.children.lastIndexOf(eva);
        if (index < 0) {
            return;
        }
        this.children = new ArrayList(this.children.subList(0, index));
    }

    public ScopedEnvironment(HashMap vars, ScopedEnvironment parent, boolean detached) {
        this(vars, parent, parent != null ? parent.scopeTag : null, parent != null ? parent.fallback : null, detached);
    }

    public ScopedEnvironment(HashMap vars, ScopedEnvironment parent, FunctionNode scopeTag, ScopedEnvironment fallback, boolean detached) {
        if (vars != null) {
            this.vars = new HashMap(vars);
        } else {
            this.vars = new HashMap();
        }

        this.parent = parent;
        this.root = detached || parent == null ? this : parent.root;
        this.scopeTag = scopeTag;
        this.fallback = fallback;
        
        if (fallback != null) {
            this.context = fallback.context;
        } else if (parent != null) {
            this.context = parent.context;
        }
    }
}
