package ads.bridge;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/** Parses one entry of a script's object literal: its key, the separator, then its value. */
public final class ObjectEntryParser implements ResultEvaluator {
    public final ExpressionParser parser;

    public ObjectEntryParser(ExpressionParser parser) {
        this.parser = parser;
    }

    @Override
    public Object invoke(ArrayList tokens) {
        String key = parser.consumeToken(tokens).text;
        parser.expectToken(tokens, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        return new Pair(key, parser.parseLogicalOr(tokens));
    }
}
