package com.google.android.exoplayer2.ui;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import ads.bridge.ChainedOperation;
import ads.bridge.ExpressionNode;
import ads.bridge.ExpressionParser;
import ads.bridge.NameReference;
import ads.bridge.ResultEvaluator;

/**
 * Reads one item of a declaration list for an {@link ExpressionParser}: a name, or a name with its
 * first value ({@link ChainedOperation}); anything else fails the parse.
 */
public final class DeclarationItemParser implements ResultEvaluator {
    public final ExpressionParser parser;

    public DeclarationItemParser(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public Object invoke(ArrayList tokens) {
        ExpressionNode node = parser.parseLogicalOr(tokens);
        if (!(node instanceof NameReference) && !(node instanceof ChainedOperation)) {
            parser.fail(StringFog.decrypt("", "") + node);
            return null;
        }
        return node;
    }
}
