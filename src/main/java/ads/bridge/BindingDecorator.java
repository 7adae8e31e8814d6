package ads.bridge;

import text.StringConcat;

/**
 * A node that increments an identifier bound in the current scope by one.
 */
public final class BindingDecorator extends ExpressionNode {

    public final NameReference delegate;

    public BindingDecorator(NameReference delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public ValueWrapper3 evaluate(ScopedEnvironment stack, AdSession2 session) {
        ValueWrapper3 value = this.delegate.resolve(stack, session);
        int incremented = value.asNumber().intValue() + 1;
        String name = this.delegate.name;
        stack.define(incremented, name);
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        BindingDecorator that = (BindingDecorator) o;
        return this.delegate != null ? this.delegate.equals(that.delegate) : that.delegate == null;
    }

    @Override
    public int hashCode() {
        int result = BindingDecorator.class.hashCode();
        result = 31 * result + (this.delegate != null ? this.delegate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(new StringBuilder().append(this.delegate.name), "", "");
    }
}
