package app.compat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import ads.bridge.ExpressionNode;
import ads.bridge.ExpressionParser;
import ads.bridge.NameReference;
import ads.bridge.ResultEvaluator;
import ads.bridge.ScriptReturnValue;

public final class ScriptFunctionAdapter implements ResultEvaluator {
    public final java.lang.Object target;

    public ScriptFunctionAdapter(ExpressionParser parser) {
        this.target= parser;
    }

    @Override
    public java.lang.Object invoke(java.util.ArrayList argument) {
        ExpressionNode node = ((ExpressionParser) target).parsePrimary(argument);
        if((!(node instanceof ScriptReturnValue)) && !(node instanceof NameReference)){
            ((ExpressionParser) target).fail(StringFog.decrypt("", "") + node);
            throw null;
        }
        return node;
    }
    public ScriptFunctionAdapter(android.content.Context context) {
        this.target = (InputMethodManager) context.getSystemService("input_method");
    }
}
