package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CommandList extends Evaluable {

    public final ArrayList items;

    public CommandList(ArrayList arrayList) {
        items = arrayList;
    }

    // Declares each named node in the scope before evaluating it.
    @Override
    public final ValueWrapper3 doEvaluate(ScopedEnvironment context, AdSession2 session) {
        for (ExpressionNode node : (ArrayList<ExpressionNode>) items) {
            NameReference reference;
            if (node instanceof NameReference) {
                reference = (NameReference) node;
            } else if (node instanceof ChainedOperation) {
                reference = ((ChainedOperation) node).first;
            } else {
                reference = null;
            }
            if (reference != null) {
                List names = Arrays.asList(new String[]{reference.name});
                if (names != null) {
                    for (String name : (List<String>) names) {
                        context.vars.put(name, null);
                    }
                }
            }

            node.evaluate(context, session);
        }

        return new ValueWrapper3(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!super.equals(other)) return false;
        CommandList that = (CommandList) other;
        return items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        int i = CommandList.class.hashCode();
        return i * 31 + items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        String str = TextUtils.join(StringFog.decrypt("", ""), items);
        sb.append(str);
        return StringUtils.buildString(sb, "", "");
    }
}
