package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeExpression extends ExpressionNode {
	public final ExpressionNode[] children;

	public CompositeExpression(ArrayList expressions) {
		children = new ExpressionNode[expressions.size()];
		expressions.toArray(children);
	}

	@Override
	public final ValueWrapper3 evaluate(ScopedEnvironment environment, AdSession2 session) {
		ArrayList<Object> values = new ArrayList<>();

		for (ExpressionNode node : children) {
			ValueWrapper3 wrapper = node.resolve(environment, session);
			values.add(wrapper.value);
		}

		return new ValueWrapper3(values);
	}
	
	@Override
	public final boolean equals(Object o) {
		// self check
		if (this == o)
			return true;

		if (!super.equals(o))
			return false;

		CompositeExpression that = (CompositeExpression) o;

		return Arrays.equals(this.children, that.children);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(this.children);
	}

	@Override
	public final String toString() {
		return StringUtils.appendAndBuild(new StringBuilder().append(StringFog.decrypt("", "")).append(formatArgs(children)), "", "");
	}
}
